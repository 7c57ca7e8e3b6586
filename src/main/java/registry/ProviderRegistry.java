package registry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.core.values.AdLoader;

/**
 * Binds a provider type (2 = Alipay authorisation) to the AdLoader that serves it.
 */
public class ProviderRegistry {
    private static final Map<Integer, AdLoader> providers = new ConcurrentHashMap<>();

    public static void register(int type, AdLoader provider) {
        if (provider != null) {
            providers.put(type, provider);
        }
    }

    public static AdLoader getProvider(int type) {
        return providers.get(type);
    }
}
