package client.ui.home.base.page;

/**
 * The callbacks the home base Activity (host.app.main.ui.base.BaseMainActivity) takes from the ad adapters.
 */
public interface BaseMainActivityListener {
    void onFocusChanged2(boolean hasFocus);

    void onStatusUpdate(boolean success, String message);
}
