package ad.loader2;

import ad.model.AdConfigResponse;
import app.AdSdkManager;

/**
 * 是否按原渠道取广告：服务端强制瀑布流（isForceWaterfall == 1）时改用自定义渠道。
 */
public class ChannelPolicy {
    public static boolean isChannelAllowed() {
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return config == null || config.getIsForceWaterfall() != 1;
    }
}
