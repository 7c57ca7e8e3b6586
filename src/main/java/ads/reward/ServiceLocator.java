package ads.reward;

import ads.mediation.AdSdk;

/**
 * 奖励/H5 桥的取用入口（与 AdSdk.getInteractionManager() 同一实例）。
 */
public class ServiceLocator {
    public static WebBridge getBridge() {
        return AdSdk.getInteractionManager();
    }
}
