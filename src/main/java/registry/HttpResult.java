package registry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The module registry: binds a tab module's name to the module class that builds its page.
 */
public class HttpResult {
    private static final Map<String, Class<?>> modules = new ConcurrentHashMap<>();

    public static void register(String name, Class<?> moduleClass) {
        if (name != null && moduleClass != null) {
            modules.put(name, moduleClass);
        }
    }

    public static Class<?> get(String name) {
        return name == null ? null : modules.get(name);
    }
}
