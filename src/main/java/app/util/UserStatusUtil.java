package app.util;

import ads.reward.SdkFacade;

import app.service.ServiceRegistry;
import app.service.UserService;

/**
 * The signed-in user's state as the registered user service and the SDK give it.
 */
public final class UserStatusUtil {
    private UserStatusUtil() {}

    public static boolean isPremium() {
        UserService service = ServiceRegistry.getUserService();
        return service != null && service.isVip();
    }

    public static int getStatus() {
        UserService service = ServiceRegistry.getUserService();
        return service == null ? 0 : service.getUserLevel();
    }

    public static int getUsageCount() {
        return SdkFacade.getTurnCount();
    }

    public static int getRemainingDays() {
        return SdkFacade.getAdTurnCount();
    }
}
