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
    void fetchConfig(JsonResponseCallback callback);

    /**
     * 获取所有配置
     * @param callback 配置回调
     */
    void getAllConfig(JsonResponseCallback callback);

    /**
     * 根据代码获取配置
     * @param code 配置代码
     * @param listener 配置响应监听器
     */
    void getConfigByCode(int code, IConfigResponseListener listener);

    /**
     * 根据键获取配置
     * @param key 配置键
     * @param listener 配置响应监听器
     */
    void getConfigByKey(String key, IConfigResponseListener listener);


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

    /**
     * Used by getConfigByCode and getConfigByKey. It receives the result as a plain string, so
     * callers parse it themselves.
     */
    public interface IConfigResponseListener {
        void onResponse(String result);
    }

    /**
     * Used by fetchConfig and getAllConfig. It receives an already parsed JSONObject.
     */
    public interface JsonResponseCallback {
        void onResponse(JSONObject response);
    }
}
