package ad.model;

/**
 * 广告 SDK 的附加开关：是否启用、渠道。随 AdConfig2 传入 AdSdkManager。
 */
public class SdkSettings {
    private boolean enabled;
    private String channel;

    public SdkSettings(boolean enabled, String channel) {
        this.enabled = enabled;
        this.channel = channel;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getChannel() {
        return channel;
    }
}
