package app.report;

import org.json.JSONObject;

/**
 * HTTP 发送器（由 net.fendalix.HttpClient 实现）。
 */
public interface ReportSender {
    void sendData(String endpoint, String data, ResultCallback callback);

    void requestData(String endpoint, String data, ResultCallback callback);

    String buildUrl(String endpoint, String data);

    String encryptPayload(String endpoint, JSONObject data);

    void sendRequest(String baseUrl, JSONObject data, ResultCallback callback);

    /** 纯文本请求体，以 POST 发送 */
    default void sendText(String endpoint, String text, ResultCallback callback) {
        sendData(endpoint, text, callback);
    }
}
