package app.report;

import org.json.JSONObject;

import ad.model.DeviceRiskInfo;
import ad.model.report.ErrorRecord;
import ad.model.report.EventReport;
import ad.model.report.UploadRecord;
import app.auth.AuthToken;
import net.security.device.api.SecurityToken;

/**
 * 上报/业务接口（实现：net.fendalix.ReportClient，经 UrlGuard.getApi() 取得）。
 */
public interface ReportApi {
    void fetchSettings(UploadRecord data, ResultCallback callback);
    void handleResponse(EventReport data);
    void submitRecord(DeviceRiskInfo info, ResultCallback callback);
    void sendReport(JSONObject data, ResultCallback callback);
    void queryStatus(ResultCallback callback);
    void checkNetwork(ResultCallback callback);
    void uploadLog(JSONObject data, ResultCallback callback);
    void sendEvent(String type, String data, JSONObject context);
    void postData(String url, String body, ResultCallback callback);
    void sendText(String path, String body, ResultCallback callback);
    void fetchData(String type, ResultCallback callback);
    void sendPayload(JSONObject params, ResultCallback callback);
    void sendRequest(String path, JSONObject headers, ResultCallback callback);
    void loadInfo(ResultCallback callback);
    void fetchToken(String appKey, ResultCallback callback);
    void verifyToken(SecurityToken token, ResultCallback callback);
    void clearCache();
    void sendSummary(JSONObject data, ResultCallback callback);
    void setStatus(String status, int interval);
    void reportCrash(JSONObject data, ResultCallback callback);
    void handleError(ErrorRecord report);
    void reportResult(ResultCallback callback);
    AuthToken getClient();
    String buildUrl(String path, String payload);
    String encryptPayload(String payload, JSONObject metadata);
    void putParams(String activityName, JSONObject data);
}
