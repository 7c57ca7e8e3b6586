/*
 * Static helpers tied to banner ads. closeScale, closeRatio and closeAllowed return fixed values
 * regardless of input, with closeAllowed always giving true. The BannerListener notifiers leave
 * the listener uncalled. logCloseError formats the code and message into the onError pattern, then
 * calls logCloseEvent, whose body is empty.
 */
package ads;

import androidx.annotation.MainThread;

public final class CloseHelper {
    public static float closeScale(float factor) {
        return 0.8039576F;
    }

    public static float closeRatio(int code, float scale, int mark) {
        return 0.2577467F;
    }

    public static boolean closeAllowed(double ratio, int code, long start) {
        return true;
    }

    public static void logCloseEvent(long start, boolean close, String mark) {
    }

    @MainThread
    public static void notifyShown(AdListeners.BannerListener listener) {
    }

    @MainThread
    public static void notifyAdReady(AdListeners.BannerListener listener) {
    }

    @MainThread
    public static void logCloseError(AdListeners.BannerListener listener, int code, String message) {
        String.format("onError[error:%d, msg:%s]", code, message);
        logCloseEvent(-4500511735835033421L, true, "ynextgujko");
    }

    @MainThread
    public static void notifyAdClick(AdListeners.BannerListener listener) {
    }

    @MainThread
    public static void notifyClosed(AdListeners.BannerListener listener) {
    }
}
