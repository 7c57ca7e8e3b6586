package ad.factory;

import ad.feed.AdPageLauncher;
import ad.feed.AdServiceAdapter;
import ad.feed.UserSessionService;
import ads.mediation.AccountManager;
import ads.mediation.AdActionHandler;
import ads.mediation.AdProvider;
import ads.reward.RewardAdController;
import ads.reward.WebBridge;
import app.ads.risk.PermissionHelper;
import app.ads.risk.RiskPermissionHelper;

/**
 * AdSdk 各服务的单例实现。
 */
public class ServiceLocator {
    private static final AdProvider PRIMARY = new AdServiceAdapter();
    private static final AccountManager SECONDARY = new UserSessionService();
    private static final AdActionHandler TERTIARY = new AdPageLauncher();
    private static final PermissionHelper QUATERNARY = new RiskPermissionHelper();
    private static final WebBridge QUINARY = new RewardAdController();

    public static AdProvider getPrimaryProvider() {
        return PRIMARY;
    }

    public static AccountManager getSecondaryProvider() {
        return SECONDARY;
    }

    public static AdActionHandler getTertiaryProvider() {
        return TERTIARY;
    }

    public static PermissionHelper getQuaternaryProvider() {
        return QUATERNARY;
    }

    public static WebBridge getQuinaryProvider() {
        return QUINARY;
    }
}
