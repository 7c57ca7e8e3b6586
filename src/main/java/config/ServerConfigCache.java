package config;

import app.cache.RemoteJsonCache;
import app.config4.StringDecoder;

/**
 * A config fetched from the server and cached in MMKV (see RemoteJsonCache); its address and cache key are
 * hidden strings.
 */
public abstract class ServerConfigCache extends RemoteJsonCache {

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
