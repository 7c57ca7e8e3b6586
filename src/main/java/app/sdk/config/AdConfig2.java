package app.sdk.config;

/**
 * Ad/splash config fetched by SplashConfigManager (Gson bean). splash2Time is in seconds, expiredAt
 * in milliseconds since the epoch.
 */
public class AdConfig2 {

    private int splash2Time;
    private String userLabelAnchor;
    private long expiredAt;

    public int getSplash2Time() {
        return splash2Time;
    }

    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    public long getExpiredAt() {
        return expiredAt;
    }
}
