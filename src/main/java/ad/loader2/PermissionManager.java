package ad.loader2;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Addresses of the report / ad-config server that ReportClient posts to, and the app's version
 * name for the user agent. The server's address is hidden in this build: the setting
 * app.server.url gives it (empty when unset).
 */
public class PermissionManager {

    public static String getBaseUrl() {
        return System.getProperty("app.server.url", "");
    }

    public static String getEventUrl() {
        return getBaseUrl();
    }

    public static String getFetchUrl() {
        return getBaseUrl();
    }

    public static String getStatusUrl() {
        return getBaseUrl();
    }

    public static String getTokenUrl() {
        return getBaseUrl();
    }

    public static String getPermissionTag() {
        return getBaseUrl();
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
