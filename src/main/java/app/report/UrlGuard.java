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

    /**
     * Whether url is on the app's own encrypting server, whose requests EncryptionInterceptor encrypts. That
     * server's address is hidden in this build, so no url is; the local replacement that the setting
     * app.server.url names takes plain requests.
     */
    public boolean isValidUrl(String url) {
        return false;
    }
}
