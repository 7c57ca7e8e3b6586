package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Click and call throttling: an action runs at most once per key within its interval; calls
 * inside the interval are dropped.
 */
public class QfqFunctionUtil {

    /** Interval of setClickEvent's repeated-tap guard. */
    private static final long CLICK_INTERVAL = 500L;

    /** Key → time (elapsedRealtime) until which further calls with that key are dropped. */
    private static final Map<Object, Long> BLOCKED_UNTIL = new HashMap<>();

    public static void setClickEvent(View view, Runnable action) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(v -> throttle(v, action, CLICK_INTERVAL));
    }

    public static void throttle(Object key, Runnable action, long intervalMillis) {
        if (action == null) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        synchronized (BLOCKED_UNTIL) {
            BLOCKED_UNTIL.values().removeIf(until -> until <= now);
            if (BLOCKED_UNTIL.containsKey(key)) {
                return;
            }
            BLOCKED_UNTIL.put(key, now + intervalMillis);
        }
        action.run();
    }
}
