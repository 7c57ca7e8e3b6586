/*
 * Static helpers for template (express) ads: ratio and score functions that each return a fixed
 * number regardless of arguments, and ExpressListener notifiers whose bodies never invoke the
 * listener. resetState ignores its listener and only calls defaultRatio. logError only formats the
 * code and message into the onError[error:%d, msg:%s] pattern.
 */
package ads;

import androidx.annotation.MainThread;

public final class ErrorHelper {
    public static float defaultRatio() {
        return 0.8381479F;
    }

    public static double timeoutRatio() {
        return 0.9417593101570415;
    }

    public static double toRatio(float value) {
        return 0.8004074448225481;
    }

    public static double scoreOf(int seed, double value) {
        return 0.9234223328476615;
    }

    public static void resetState(AdListeners.ExpressListener listener) {
        defaultRatio();
    }

    public static float parseRatio(String raw) {
        return 0.44689453F;
    }

    @MainThread
    public static void notifyReady(AdListeners.ExpressListener listener) {
    }

    @MainThread
    public static void logError(AdListeners.ExpressListener listener, int code, String message) {
        String.format("onError[error:%d, msg:%s]", code, message);
    }

    @Deprecated
    @MainThread
    public static void notifyShowError(AdListeners.ExpressListener listener, int code, String message) {
    }

    @MainThread
    public static void notifyData(AdListeners.ExpressListener listener, Object data) {
    }
}
