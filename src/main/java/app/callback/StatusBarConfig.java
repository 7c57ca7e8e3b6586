package app.callback;

/**
 * The status-bar state handed to ActivityCallback.onConfig.
 */
public class StatusBarConfig {
    private int windowInset;
    private int statusBarHeight;
    private boolean lightStatusBar;

    public int getWindowInset() {
        return windowInset;
    }

    public void setWindowInset(int windowInset) {
        this.windowInset = windowInset;
    }

    public int getStatusBarHeight() {
        return statusBarHeight;
    }

    public void setStatusBarHeight(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
    }

    public boolean isLightStatusBar() {
        return lightStatusBar;
    }

    public void setLightStatusBar(boolean lightStatusBar) {
        this.lightStatusBar = lightStatusBar;
    }
}
