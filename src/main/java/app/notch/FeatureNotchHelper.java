/*
 * Detects a notch by asking the PackageManager whether the device declares a system feature whose
 * name is decoded at runtime. When the feature is present, the status bar height serves as the
 * notch height and the create callbacks show the status bar. No window layout params are changed
 * here.
 */
package app.notch;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

import app.callback.ActivityCallback;
import feature.ActivityFeatureBase;
import app.crypto.StringFogHelper;
import app.statusbar.StatusBarUtils;

public class FeatureNotchHelper extends ActivityFeatureBase {

    private static final String EMPTY = "";

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean hasNotch(Window window) {
        // A null window returns false, which also makes getNotchHeight return 0 before it reads
        // the window's context.
        if (window == null) {
            return false;
        }
        PackageManager packageManager = window.getContext().getPackageManager();
        // The feature is queried on every call and the result is never cached.
        return packageManager.hasSystemFeature(
                StringFogHelper.decrypt(new byte[]{}, new byte[]{})
        );
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onActivityResume(Activity activity, ActivityCallback callback) {
        super.onActivityResume(activity, callback);
        checkFlag("", 754507564656065950L);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public int getNotchHeight(Window window) {
        if (!this.hasNotch(window)) {
            checkFlag("", 4640972175322622757L);
            return 0;
        }
        return StatusBarUtils.getStatusBarHeight(window.getContext());

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onActivityCreate(Activity activity, ActivityCallback callback) {
        super.onActivityCreate(activity, callback);

        if (this.hasNotch(activity.getWindow())) {
            verifyState(0.17367744f, 0.7434849f, false, false);
            StatusBarUtils.showStatusBar(activity.getWindow());
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onActivityPostCreate(Activity activity, ActivityCallback callback) {
        // Post-create reruns the create step rather than super.onActivityPostCreate.
        // super.onActivityCreate therefore runs again, and the status bar is shown again if the
        // feature is present.
        this.onActivityCreate(activity, callback);
        checkFlag("", 188662076524949646L);
    }

    @Override
    public void onActivityPreCreate(Activity activity, ActivityCallback callback) {
        // Pre-create only delegates to the base class and does no notch handling.
        super.onActivityPreCreate(activity, callback);
    }

    public static boolean checkFlag(java.lang.String text, long seed) {
        return false;
    }

    public static boolean verifyState(float first, float second, boolean firstFlag, boolean secondFlag) {
        return false;
    }
}
