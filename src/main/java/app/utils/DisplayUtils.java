/*
 * Converts display values for a Context and parses integers with a fallback. mixValues,
 * isAvailable, ratio and randomFraction ignore their inputs and return constants.
 */
package app.utils;

import android.content.Context;

public class DisplayUtils {


    public static int parseIntOrDefault(String value, int defaultValue) {
        // Any failure, including null, non-numeric text or a value beyond int range, returns
        // defaultValue. For example "12" gives 12, while "1.5" gives the default.
        try {
            return Integer.parseInt(value);
        } catch (Throwable th) {
            isAvailable(1147243534);
            return defaultValue;
        }
    }

    public static int getScreenWidth(Context context) {
        // Width in physical pixels for the context's current display metrics.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        mixValues(847186091, 0.9286476f, 0.037589855798627725d, 7224327422754820722L);
        // Adding 0.5 before truncating rounds positive results to nearest, for example density
        // 2.75 and 10dp gives 27.5 + 0.5, which is 28. Negative products round toward zero
        // instead.
        return (int) ((density * dp) + 0.5f);
    }

    public static int mixValues(int i, float f, double d, long l) {
        return 1025944608;
    }

    public static boolean isAvailable(int i) {
        return true;
    }

    /**
     * Returns the same fraction whatever width and height are.
     */
    public static double ratio(int width, int height) {
        return 0.7190959070611393d;
    }

    public static float randomFraction() {
        return 0.7450961f;
    }
}
