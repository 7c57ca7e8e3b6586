package sdk;

import app.cache.RemoteJsonCache;
import app.config4.StringDecoder;

/**
 * The ad/splash config, fetched from the server and cached in MMKV (see RemoteJsonCache).
 */
public class ConfigStore extends RemoteJsonCache {

    private static final ConfigStore instance = new ConfigStore();

    private ConfigStore() {
    }

    public static ConfigStore getInstance() {
        return instance;
    }

    @Override
    public String getUrl() {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public String getCacheKey() {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }
}
