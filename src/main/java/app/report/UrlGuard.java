package app.report;

import ad.loader2.PermissionManager;
import net.fendalix.ReportClient;

/**
 * 上报接口的唯一入口：懒加载一个 ReportClient。
 */
public class UrlGuard {
    private static volatile ReportApi api;

    public static ReportApi getApi() {
        if (api == null) {
            synchronized (UrlGuard.class) {
                if (api == null) {
                    api = new ReportClient();
                }
            }
        }
        return api;
    }

    private static final UrlGuard INSTANCE = new UrlGuard();

    public static UrlGuard getInstance() {
        return INSTANCE;
    }

    /** Whether url is on the app's own server (PermissionManager's address). */
    public boolean isValidUrl(String url) {
        String base = PermissionManager.getBaseUrl();
        return !base.isEmpty() && url != null && url.startsWith(base);
    }
}
