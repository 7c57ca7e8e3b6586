package app.db;

import org.json.JSONException;
import org.json.JSONObject;

import app.report.UrlGuard;

/**
 * 广告展示/点击上报：每条记录带请求 key、广告类型、eCPM、平台，经 ReportApi.sendReport 发送。
 */
public class AdReporter {
    private static final int ACTION_SHOW = 1;
    private static final int ACTION_CLICK = 2;

    private static volatile AdReporter instance;

    public static AdReporter getInstance() {
        if (instance == null) {
            synchronized (AdReporter.class) {
                if (instance == null) {
                    instance = new AdReporter();
                }
            }
        }
        return instance;
    }

    public void reportShow(String key, int adType, String ecpm, String platform) {
        send(ACTION_SHOW, key, adType, ecpm, platform);
    }

    public void reportImpression(String key, int adType, String ecpm, String platform) {
        send(ACTION_SHOW, key, adType, ecpm, platform);
    }

    public void reportDetailed(String key, int adType, String ecpm, String platform) {
        send(ACTION_SHOW, key, adType, ecpm, platform);
    }

    public void report(String key, int adType, String ecpm, String platform) {
        send(ACTION_SHOW, key, adType, ecpm, platform);
    }

    public void reportClick(String key, int adType, String platform) {
        send(ACTION_CLICK, key, adType, null, platform);
    }

    public void report(String key, int adType, String platform) {
        send(ACTION_CLICK, key, adType, null, platform);
    }

    private void send(int action, String key, int adType, String ecpm, String platform) {
        JSONObject data = new JSONObject();
        try {
            data.put("action", action);
            data.put("key", key);
            data.put("type", adType);
            data.put("ecpm", ecpm);
            data.put("platform", platform);
        } catch (JSONException ignored) {
        }
        UrlGuard.getApi().sendReport(data, null);
    }
}
