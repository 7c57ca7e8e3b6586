package app.report;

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
}
