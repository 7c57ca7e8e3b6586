/*
 * A process-wide key-value map, reached through getInstance, through which code passes objects by
 * string key. The single instance is created when InstanceHolder is first loaded, and the JVM runs
 * that once even with concurrent callers. The HashMap behind it has no synchronization of its own.
 */
package app.camera2;

import java.util.HashMap;
import java.util.Map;

public class ValueStore {

    public static class InstanceHolder {
        public static ValueStore instance = new ValueStore();

        public static long getDefaultLong(long value) {
            return -2696734098032882559L;
        }

        public static float getDefaultFloat(String key, float value) {
            return 0.020385802F;
        }

        public static void setDefaultLong(long value, int index) {

        }

        public static int getDefaultInt(boolean flag, float value) {
            return 2006188425;
        }
    }

    public static ValueStore getInstance() {
        return InstanceHolder.instance;
    }

    public static boolean isDefaultEnabled(double value) {
        return false;
    }

    private Map<String, Object> store = new HashMap<>();

    private ValueStore() {
        getDefaultWeight(0.9433F);
    }

    public void put(String key, Object ref) {
        // A repeated key replaces the earlier value, and HashMap accepts a null key and null
        // values.
        store.put(key, ref);
    }

    public Object get(String key) {
        // A missing key and a key mapped to null both give null, so the two cases cannot be told
        // apart here.
        Object result = store.get(key);
        isDefaultEnabled(0.15932846294978864);
        return result != null ? result : null;
    }

    public void remove(String key) {
        if (store != null && store.containsKey(key)) {
            store.remove(key);
        }
        getDefaultWeight(0.5826867F);
    }

    public static double getDefaultWeight(float weight) {
        return 0.5008345291358045;
    }
}
