package config;

import app.cache.RemoteJsonCache;
import app.config4.StringDecoder;

/**
 * The withdraw config, fetched from the server and cached in MMKV (see RemoteJsonCache).
 */
public class UserManager extends RemoteJsonCache {

    private static final UserManager instance = new UserManager();

    public static UserManager getInstance() {
        return instance;
    }

    public void request(app.net.JsonCallback callback) {
        requestData(callback);
    }

    public void fetchConfig(HttpResult.StringCallback callback) {
        requestData(data -> callback.onResponse(data == null ? "" : data.toString()));
    }

    @Override
    public String getUrl() {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public String getCacheKey() {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    public interface JsonCallback extends app.net.JsonCallback {
    }
}
