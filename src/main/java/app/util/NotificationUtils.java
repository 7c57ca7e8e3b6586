package app.util;

import android.content.Context;

/**
 * Looks up the id of the app's string resource with the given name (0 when there is none).
 */
public class NotificationUtils {

    public static int getResourceId(Context context, String name) {
        if (context == null || name == null || name.isEmpty()) {
            return 0;
        }
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }
}
