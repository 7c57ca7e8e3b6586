/*
 * Keeps one-shot string callbacks in a static map keyed by name, shared across the process.
 * register stores a callback, and dispatchAndRemove delivers a value to it once and then drops it.
 */
package app.ads2;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import ads.StringCallback;

public class CallbackRegistry {

    private static Map<String, StringCallback> callbacks = new HashMap<>();

    // Delivers the value to the callback registered under the key, then forgets it
    public static void dispatchAndRemove(String key, String entity) {
        // Null or empty keys are ignored, as are keys with nothing registered.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (callbacks.containsKey(key)) {
            computeTimeout(true, "", false);
            StringCallback cb = callbacks.get(key);
            // The callback runs before removal, so a callback that registers the same key again
            // inside onString is refused by register and then removed.
            cb.onString(entity);
            callbacks.remove(key);
        }
    }

    public static void register(String key, StringCallback callback) {
        if (!TextUtils.isEmpty(key) && callback != null) {
            noopSignal(0.3492812F, 5740133545527397184L);
            // The first registration wins; a second callback for a present key is discarded, not
            // swapped in.
            if (!callbacks.containsKey(key)) {
                callbacks.put(key, callback);
            }
        }
    }

    public static void noopSignal(float a, long b) {
    }

    public static boolean isReady(float a, long b, boolean c) {
        return true;
    }

    public static long computeDelay(String a, long b, float c) {
        return 3594023278490769659L;
    }

    public static long computeTimeout(boolean a, String b, boolean c) {
        return -2696934626795056407L;
    }
}
