/*
 * Declares configuration lookups behind four abstract fetch methods plus refreshConfig, with
 * default aliases that pick one of them by argument shape. JSON results reach a
 * JsonResponseCallback through fetchRemoteConfig or loadConfig. String results, looked up by int
 * code or by key, reach a ConfigResponseCallback. Every int-code alias passes through
 * getConfigByCode.
 */
package app.service;

import org.json.JSONObject;

/**
 * 配置服务接口
 */
public interface ConfigService extends BaseService {
    /**
     * 获取配置
     * @param callback 配置回调
     */
    default void fetchConfig(JsonResponseCallback callback) {
        fetchRemoteConfig(callback);
    }

    /**
     * 获取所有配置
     * @param callback 配置回调
     */
    default void getAllConfig(JsonResponseCallback callback) {
        loadConfig(callback);
    }

    /**
     * 根据代码获取配置
     * @param code 配置代码
     * @param listener 配置响应监听器
     */
    default void getConfigByCode(int code, IConfigResponseListener listener) {
        // The method reference wraps the listener in a new ConfigResponseCallback; a null listener
        // throws NullPointerException here, before fetchConfig runs.
        fetchConfig(code, listener::onResponse);
    }

    /**
     * 根据键获取配置
     * @param key 配置键
     * @param listener 配置响应监听器
     */
    default void getConfigByKey(String key, IConfigResponseListener listener) {
        fetchConfigByKey(key, listener::onResponse);
    }

    void fetchConfig(int type, ConfigResponseCallback callback);

    void fetchConfigByKey(String key, ConfigResponseCallback callback);

    void loadConfig(JsonResponseCallback callback);

    void fetchRemoteConfig(JsonResponseCallback callback);

    default void fetch(JsonResponseCallback callback) {
        fetchRemoteConfig(callback);
    }

    default void load(JsonResponseCallback callback) {
        loadConfig(callback);
    }

    default void whenLoaded(JsonResponseCallback callback) {
        loadConfig(callback);
    }

    default void addListener(JsonResponseCallback callback) {
        loadConfig(callback);
    }

    default void requestConfig(int code, IConfigResponseListener listener) {
        getConfigByCode(code, listener);
    }

    default void loadConfig(int code, IConfigResponseListener listener) {
        getConfigByCode(code, listener);
    }

    default void addListener(int code, IConfigResponseListener listener) {
        getConfigByCode(code, listener);
    }


    /**
     * 刷新配置
     */
    void refreshConfig();

    /**
     * 获取名称
     * @return 名称
     */
    @Override
    String getName();

    public interface IConfigResponseListener {
        void onResponse(String result);
    }

    /**
     * Adds no methods, so it differs from IConfigResponseListener only in type, and any
     * ConfigResponseCallback can be passed where a listener is expected.
     */
    public interface ConfigResponseCallback extends IConfigResponseListener {
    }

    public interface JsonResponseCallback {
        void onResponse(JSONObject response);
    }
}
