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
    <T> void requestGet(String url, String code, JSONObject headers, ResponseCallback<T> callback);

    /**
     * 发送POST请求
     * @param url 请求URL
     * @param code 参数
     * @param headers 请求参数
     * @param callback 请求回调
     */
    <T> void requestPost(String url, String code, JSONObject headers, ResponseCallback<T> callback);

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
        void onResponse(JSONObject response);

        /**
         * 扩展响应回调
         * @param response 响应数据
         */
        void onExtResponse(JSONObject response);

        /**
         * 请求错误回调
         * @param message 错误消息
         */
        @Deprecated
        void onError(String message);

        /**
         * 请求错误回调
         * @param code 错误代码
         * @param message 错误消息
         */
        @Deprecated
        void onError(int code, String message);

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
        void onCodeResponse(int code, String msg, JSONObject data);

        /**
         * 获取请求URL
         * @return 请求URL
         */
        String getRequestUrl();

        /**
         * 获取请求标签
         * @return 请求标签
         */
        String getRequestTag();

        /**
         * Its T is the same T as in onSuccess(T data), so the declared class and the success
         * payload type stay in step at compile time. The helpers in ResponseUtil take this
         * callback as a raw type, so T is not checked there.
         */
        Class<T> getClazz();

        /**
         * 请求完成回调
         */
        void onFinish(boolean result);
    }
}
