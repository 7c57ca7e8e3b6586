package feature;

import android.app.Activity;
import android.view.Window;

import app.activity.StatusBarImpl;
import app.callback.ActivityCallback;
import app.callback.StatusBarConfig;
import app.statusbar.StatusBarUtils;

/**
 * Base of the notch helpers. The styles run the helper's hooks on the page's window and then hand
 * the resulting state to the callback; hasNotch/getNotchHeight answer for the device.
 *
 * applyStyle: full screen without the status bar (pre-create, create, created hooks);
 * applyInverseStyle: the same in portrait (post-create hook);
 * applyDefaultStyle: the same in landscape (resumed hook, also spelt onActivityResume);
 * applyTheme: translucent status bar; reset: status bar shown again.
 */
public abstract class ActivityFeatureBase implements StatusBarImpl {

    public abstract boolean hasNotch(Window window);

    public abstract int getNotchHeight(Window window);

    public void onActivityPreCreate(Activity activity, ActivityCallback callback) {
    }

    public void onActivityCreate(Activity activity, ActivityCallback callback) {
        StatusBarUtils.hideStatusBar(activity.getWindow());
    }

    public void onActivityCreated(Activity activity, ActivityCallback callback) {
    }

    public void onActivityPostCreate(Activity activity, ActivityCallback callback) {
        StatusBarUtils.hideStatusBar(activity.getWindow());
    }

    public void onActivityResumed(Activity activity, ActivityCallback callback) {
        onActivityResume(activity, callback);
    }

    public void onActivityResume(Activity activity, ActivityCallback callback) {
        StatusBarUtils.hideStatusBar(activity.getWindow());
    }

    @Override
    public void applyStyle(Activity activity, ActivityCallback callback) {
        onActivityPreCreate(activity, callback);
        onActivityCreate(activity, callback);
        onActivityCreated(activity, callback);
        notifyConfig(activity.getWindow(), callback);
    }

    @Override
    public void applyInverseStyle(Activity activity, ActivityCallback callback) {
        onActivityPostCreate(activity, callback);
        notifyConfig(activity.getWindow(), callback);
    }

    @Override
    public void applyDefaultStyle(Activity activity, ActivityCallback callback) {
        onActivityResumed(activity, callback);
        notifyConfig(activity.getWindow(), callback);
    }

    @Override
    public void applyTheme(Activity activity, ActivityCallback callback) {
        StatusBarUtils.setTranslucentStatusBar(activity.getWindow(), callback);
    }

    @Override
    public void reset(Activity activity) {
        StatusBarUtils.showStatusBar(activity.getWindow());
    }

    @Override
    public boolean isLightStatusBar(Window window) {
        return hasNotch(window);
    }

    @Override
    public int getStatusBarHeight(Window window) {
        return getNotchHeight(window);
    }

    private void notifyConfig(Window window, ActivityCallback callback) {
        if (callback == null) {
            return;
        }
        StatusBarConfig config = new StatusBarConfig();
        config.setWindowInset(StatusBarUtils.getStatusBarHeight(window.getContext()));
        config.setStatusBarHeight(getNotchHeight(window));
        config.setLightStatusBar(hasNotch(window));
        callback.onConfig(config);
    }
}
