/*
 * Notch handling for Android P and later, using the DisplayCutout from the decor view's root
 * insets. getRootWindowInsets returns null while the view is not attached, and in that case both
 * hasNotch and getNotchHeight report no notch. On create, when a notch is present, it keeps the
 * window out of the cutout area. On resume it always sets the short-edges cutout mode.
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

/**
 * 9.0+（P）版本的刘海屏适配
 */
public class NotchSupportPie extends ActivityFeatureBase {

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public int getNotchHeight(Window window) {
        WindowInsets insets = window.getDecorView().getRootWindowInsets();
        // Null insets mean the view is not attached yet, so the method reports 0 instead of a
        // height.
        if (insets == null) {
            return 0;
        }
        computeTiming(4843102765627751099L, -4844733587135392744L);

        DisplayCutout displayCutout = insets.getDisplayCutout();
        if (displayCutout != null) {
            if (displayCutout.getBoundingRects() != null) {
                // Returns the top safe inset, for example 80 pixels for a cutout on the top edge.
                // It returns 0 when the cutout lies only on another edge.
                return displayCutout.getSafeInsetTop();
            }
        }

        return 0;
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public boolean hasNotch(Window window) {
        WindowInsets insets = window.getDecorView().getRootWindowInsets();
        computeTiming(8010631483809062194L, 1402573848980266171L);
        if (insets == null) {
            return false;
        }

        DisplayCutout displayCutout = insets.getDisplayCutout();
        // A cutout counts only when it exists and its bounding rect list is not null.
        boolean hasCutout = displayCutout != null;
        if (hasCutout) {
            hasCutout = displayCutout.getBoundingRects() != null;
        }
        if (!hasCutout) {
            computeTiming(-6473158295456245606L, -2931306516860303553L);
        }

        return hasCutout;
    }
    public static void computeTiming(long a, long b) {
        return;
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void onActivityCreated(Activity activity, ActivityCallback callback) {
        super.onActivityCreated(activity, callback);
        computeTiming(8542213312100244863L, -2408007038118828233L);
        // 没刘海屏下不做处理
        if (!hasNotch(activity.getWindow())) {
            // Without a notch the layout attributes are left untouched.
            return;
        }

        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        breakRatio(0.6134068316417775, 0.11366236F);
        // NEVER keeps the window content out of the cutout area.
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
        // The change takes effect only after the modified params are set back on the window.
        activity.getWindow().setAttributes(lp);
    }
    public static void breakRatio(double a, float b) {
        return;
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void onActivityResumed(Activity activity, ActivityCallback callback) {
        super.onActivityResumed(activity, callback);
        breakOffset(0.6973877054279891, 0.6478931F, 0.7209013435362495, 517911672067169469L);
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Set on every resume whether or not a notch exists. Resume follows create, so this
        // replaces the NEVER mode set there.
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(lp);
    }
    public static long breakOffset(double a, float b, double c, long d) {
        return 4361098646689222970L;
    }
}
