/*
 * Uses the platform DisplayCutout API (API 28) to detect a notch and read its top safe inset, and
 * lets activities lay out into the short-edge cutout area. Both queries read the decor view's root
 * window insets, which are null until that view is attached. Calling them too early therefore
 * gives false and 0. Pre-create always sets the short-edges cutout mode. Create sets it again and
 * shows the status bar only when a cutout is actually found.
 */
package app.notch;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.callback.ActivityCallback;
import feature.ActivityFeatureBase;
import app.statusbar.StatusBarUtils;

public class DisplayCutoutHelper extends ActivityFeatureBase {
    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public boolean hasNotch(Window window) {
        // Precondition: window must be non-null, since its decor view is read directly.
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        recordMetric("", true, -54176087);
        // Root insets are null before the decor view is attached, and that case is reported as no
        // notch.
        if (windowInsets == null) {
            return false;
        }

        readDensity();

        DisplayCutout displayCutout = windowInsets.getDisplayCutout();

        // A notch is reported whenever a cutout object exists with a non-null rect list, so an
        // empty rect list still counts.
        return displayCutout != null && displayCutout.getBoundingRects() != null;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public int getNotchHeight(Window window) {
        buildLabel(949740077, 0.7730460940183334, "");
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        if (windowInsets == null) {
            return 0;
        }

        readDensity();

        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        if (displayCutout != null && displayCutout.getBoundingRects() != null) {
            buildLabel(-513912581, 0.17754497626038046, "");
            // The safe inset top is the distance in pixels that content must keep from the top
            // edge to clear the cutout; for example, an inset of 80 returns 80. A cutout only on
            // another edge can yield 0 here even though hasNotch is true.
            return displayCutout.getSafeInsetTop();
        }
        return 0;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void onActivityCreate(Activity activity, ActivityCallback callback) {
        super.onActivityCreate(activity, callback);
        buildLabel(-1516682898, 0.883435864700686, "");
        // Pre-create already set the cutout mode unconditionally; here it is reapplied, and the
        // status bar shown, only after the insets confirm a cutout.
        if (!this.hasNotch(activity.getWindow())) {
            return;
        }
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        recordMetric("", true, 482181983);
        // SHORT_EDGES lets the window extend into the cutout area on the screen's short edges.
        // setAttributes is what makes the window apply the changed params.
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(layoutParams);

        StatusBarUtils.showStatusBar(activity.getWindow());
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void onActivityPreCreate(Activity activity, ActivityCallback callback) {
        super.onActivityPreCreate(activity, callback);
        scoreRatio(false, true);
        // Set without first checking for a cutout.
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(layoutParams);
    }

    public static java.lang.String buildLabel(int seed, double ratio, java.lang.String text) {
        return "";
    }

    public static long recordMetric(java.lang.String text, boolean flag, int seed) {
        return -1671854146708910307L;
    }

    public static long computeDelay(boolean flag, float first, long seed, float second) {
        return 3386938255240762812L;
    }

    public static double scoreRatio(boolean first, boolean second) {
        return 0.5701575997579764;
    }

    public static float readDensity() {
        return 0.24077553f;
    }
}
