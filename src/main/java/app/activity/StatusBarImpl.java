package app.activity;

import android.app.Activity;
import android.view.Window;

import app.callback.ActivityCallback;

/**
 * One device family's way of laying a page out around the status bar and the notch.
 */
public interface StatusBarImpl {
    void applyStyle(Activity activity, ActivityCallback callback);

    void applyInverseStyle(Activity activity, ActivityCallback callback);

    void applyDefaultStyle(Activity activity, ActivityCallback callback);

    void applyTheme(Activity activity, ActivityCallback callback);

    boolean isLightStatusBar(Window window);

    void reset(Activity activity);

    int getStatusBarHeight(Window window);
}
