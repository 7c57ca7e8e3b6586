package imageutil;

import android.content.res.Resources;

public class DisplayUtils {
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static String unusedString(String param1, int param2, String param3) {
        // Garbage parameters
        return "";
    }



}
