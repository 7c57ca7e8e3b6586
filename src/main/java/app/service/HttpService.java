package app.service;

import org.json.JSONObject;

/**
 * 网络请求服务接口
 */
public interface HttpService extends BaseService {

    /**
     * 发送GET请求
     * @param url 请求URL
     * @param code 参数
     * @param headers 请求参数
     * @param callback 请求回调
     */
    <T> void get(String url, String code, JSONObject headers, ResponseCallback<T> callback);

    /**
     * 发送POST请求
     * @param url 请求URL
     * @param code 参数
     * @param headers 请求参数
     * @param callback 请求回调
     */
    <T> void post(String url, String code, JSONObject headers, ResponseCallback<T> callback);

    /**
     * 获取名称
     * @return 名称
     */
    @Override
    String getName();

    /**
     * 请求回调接口
     * @param <T> 响应数据类型
     */
    interface ResponseCallback<T> {

        /**
         * 请求响应回调
         * @param response 响应数据
         */
        default void onResponse(JSONObject response) {
            ResponseUtil.onResponse(this, response);
        }

        /**
         * 扩展响应回调
         * @param response 响应数据
         */
        default void onExtResponse(JSONObject response) {
            ResponseUtil.onExtResponse(this, response);
        }

        /**
         * 请求错误回调
         * @param message 错误消息
         */
        @Deprecated
        default void onError(String message) {
            ResponseUtil.onErrorMessage(this, message);
        }

        /**
         * 请求错误回调
         * @param code 错误代码
         * @param message 错误消息
         */
        @Deprecated
        default void onError(int code, String message) {
            ResponseUtil.onError(this, code, message);
        }

        /**
         * 请求成功回调
         * @param data 响应数据
         */
        void onSuccess(T data);

        /**
         * 带结果代码的响应回调
         * @param code 结果代码
         * @param msg 结果消息
         * @param data 响应数据
         */
        default void onCodeResponse(int code, String msg, JSONObject data) {
            onFailure(code, msg, data);
        }

        /**
         * 获取请求URL
         * @return 请求URL
         */
        default String getRequestUrl() {
            return ResponseUtil.getUrl(this);
        }

        /**
         * 获取请求标签
         * @return 请求标签
         */
        default String getRequestTag() {
            return ResponseUtil.getRequestTag(this);
        }

        /**
         * Its T is the same T as in onSuccess(T data), so the declared class and the success
         * payload type stay in step at compile time. The helpers in ResponseUtil take this
         * callback as a raw type, so T is not checked there.
         */
        Class<T> getClazz();

        /**
         * 请求完成回调
         */
        default void onFinish(boolean result) {
            ResponseUtil.onFinish(this, result);
        }

        /**
         * 请求失败回调 (业务码非0): code, message and the body. onFail is the same callback under its
         * other name; a callback overrides one of the two.
         */
        default void onFailure(int code, String msg, JSONObject data) {
            onFail(code, msg, data);
        }

        default void onFail(int code, String msg, JSONObject data) {
            ResponseUtil.onFail(this, code, msg, data);
        }

        /**
         * Keys of the data object and of the status code in the response body; null takes the defaults.
         */
        default String getModelKey() {
            return ResponseUtil.getKey(this);
        }

        default String getStatusKey() {
            return ResponseUtil.getTag(this);
        }

        default String getKey() {
            return ResponseUtil.getKey(this);
        }

        default String getTag() {
            return ResponseUtil.getTag(this);
        }

        default String getRequestName() {
            return ResponseUtil.getRequestName(this);
        }

        default String getCacheKey() {
            return ResponseUtil.getCacheKey(this);
        }

        default String getUrl() {
            return ResponseUtil.getUrl(this);
        }

        default String getMethod() {
            return ResponseUtil.getMethod(this);
        }

        default String getBody() {
            return ResponseUtil.getBody(this);
        }
    }
}
