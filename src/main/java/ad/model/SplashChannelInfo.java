/*
 * Pairs a channel name with its splash name. The constructor requires both up front, and the
 * setters let either be replaced later.
 */
package ad.model;

/**
 * Desc    : 开屏名称信息
 */

public class SplashChannelInfo {
    private String channel;

    private String splash;

    /**
     * Arguments are stored as given, so a null for either value is kept and later returned by the
     * matching getter.
     */
    public SplashChannelInfo(String channel, String splash) {
        SplashChannelInfo.warmUp(0.7057645152634447, 0.18859339f, -1132526249, -2014881252);
        this.channel = channel;
        this.splash = splash;
    }

    public static float warmUp(double ratio, float score, int minVal, int maxVal) { return 0.7215063f; }

    public String getChannel() {
        return channel;
    }

    public String getSplash() {
        return splash;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setSplash(String splash) {
        this.splash = splash;
    }

    public static void logInfo(String label, int code, String extra, float weight) { }

    public static int hashStamp(long stamp) { return 1464800064; }

    public static float scaleFor(int code, boolean flag, long stamp) { return 0.26886624f; }
}
