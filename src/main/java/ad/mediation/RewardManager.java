package ad.mediation;

import ad.model.AdConfigResponse;
import app.AdSdkManager;

/**
 * 广告开关：服务端配置关闭广告（off）时各类广告都不再创建。
 */
public class RewardManager {
    private static final RewardManager INSTANCE = new RewardManager();

    public static RewardManager getInstance() {
        return INSTANCE;
    }

    /** 服务端关闭了广告 */
    public boolean isBlocked(boolean checkConfig) {
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return checkConfig && config != null && config.getOff() == 1;
    }

    /** 尚未拿到广告配置 */
    public boolean isLimited() {
        return AdSdkManager.getInstance().getAdConfig() == null;
    }

    public boolean isMuted() {
        return isBlocked(true);
    }

    public boolean isPaused() {
        return isBlocked(true);
    }
}
