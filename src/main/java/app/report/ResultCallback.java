package app.report;

/**
 * 上报/请求结果回调。
 */
public interface ResultCallback {
    void onSuccess(String response);

    void onError(int code, String message, String body);
}
