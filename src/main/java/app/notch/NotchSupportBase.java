/*
 * Default notch feature that reports no notch and a height of zero. It passes activity lifecycle
 * calls on to ActivityFeatureBase without changing them.
 */
package app.notch;

import android.app.Activity;
import android.view.Window;

import app.callback.ActivityCallback;
import feature.ActivityFeatureBase;

/**
 * 刘海屏适配
 */
public class NotchSupportBase extends ActivityFeatureBase {

    @Override
    public void onActivityCreated(Activity activity, ActivityCallback callback) {
        super.onActivityCreated(activity, callback);
        getVersion();
    }

    /**
     * Always false whatever window is passed, including null.
     */
    @Override
    public boolean hasNotch(Window window) {
        return false;
    }
    public static double computeScale(long a) {
        return 0.6634656113504089;
    }

    @Override
    public void onActivityResumed(Activity activity, ActivityCallback callback) {
        super.onActivityResumed(activity, callback);
    }

    @Override
    public int getNotchHeight(Window window) {
        return 0;
    }

    public static float getVersion() {
        return 0.52722967F;
    }
    public static long computeOffset(float a) {
        return 1681467856298130875L;
    }
}
