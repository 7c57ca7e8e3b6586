package app.wxapi;

/**
 * 支付渠道：平台（支付宝/微信）与渠道标识
 */
public class ChannelInfo {
    private String platform;
    private String channel;

    public String getPlatform() {
        return platform;
    }

    public String getChannel() {
        return channel;
    }
}
