package app.usercoin;

import app.AdSdkManager;
import app.service.PluginService;
import app.service.ServiceRegistry;

/**
 * The own server's address and environment, as the registered plugin service and the ad SDK state give them.
 */
public final class AppContextProvider {
    private AppContextProvider() {}

    public static String getBaseUrl() {
        PluginService service = ServiceRegistry.getPluginService();
        String url = service == null ? "" : service.getPluginUrl();
        // The address itself is hidden: where it is empty, the setting app.server.url gives it.
        String override = System.getProperty("app.server.url");
        return url.isEmpty() && override != null ? override : url;
    }

    public static String getMainUrl() {
        return getBaseUrl();
    }

    public static String getScheme() {
        return getBaseUrl();
    }

    public static boolean isTestMode() {
        return AdSdkManager.getInstance().isTestMode();
    }

    public static boolean isTestEnv() {
        return isTestMode();
    }
}
