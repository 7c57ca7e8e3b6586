package ad.factory;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 按 key 订阅/投递字符串结果：H5 页面、验证页等把结果投递到 key，订阅方收到 onResult。
 * deliverDelayed 在主线程稍后投递，removeDelayed 取消尚未投递的结果。
 */
public class CallbackRegistry {
    private static final long DELIVER_DELAY_MS = 500L;

    public interface Listener {
        void onResult(String result);
    }

    public interface Callback2 extends Listener {
    }

    private static final CallbackRegistry INSTANCE = new CallbackRegistry();

    private final Map<String, Listener> listeners = new ConcurrentHashMap<>();
    private final Map<String, Runnable> delayed = new ConcurrentHashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static CallbackRegistry getInstance() {
        return INSTANCE;
    }

    public void subscribe(String key, Listener listener) {
        if (TextUtils.isEmpty(key) || listener == null) {
            return;
        }
        listeners.put(key, listener);
    }

    public void unsubscribe(String key) {
        if (key != null) {
            listeners.remove(key);
        }
    }

    public void deliver(String key, String result) {
        if (key == null) {
            return;
        }
        Listener listener = listeners.get(key);
        if (listener != null) {
            listener.onResult(result);
        }
    }

    public void deliverDelayed(final String key, final String result) {
        if (key == null) {
            return;
        }
        removeDelayed(key);
        Runnable task = () -> {
            delayed.remove(key);
            deliver(key, result);
        };
        delayed.put(key, task);
        handler.postDelayed(task, DELIVER_DELAY_MS);
    }

    public void removeDelayed(String key) {
        if (key == null) {
            return;
        }
        Runnable task = delayed.remove(key);
        if (task != null) {
            handler.removeCallbacks(task);
        }
    }
}
