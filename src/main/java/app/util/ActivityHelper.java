package app.util;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Window set-up that full-screen pages run before super.onCreate: the content is laid out under a
 * status bar of the given colour (0 = transparent). The four names are the same call.
 */
public class ActivityHelper {

    public static void init(Activity activity, int statusBarColor) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(statusBarColor);
    }

    public static void init(Activity activity) {
        init(activity, 0);
    }

    public static void register(Activity activity) {
        init(activity, 0);
    }

    public static void configure(Activity activity, int statusBarColor) {
        init(activity, statusBarColor);
    }

    public static void initActivity(Activity activity, int statusBarColor) {
        init(activity, statusBarColor);
    }
}
