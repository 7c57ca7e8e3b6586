package app.callback;

/**
 * 开屏广告展示回调
 */
public interface SplashCallback {
    void onCallback(String id, String s1, String s2);

    void onAdClosed(int outcome);
}
