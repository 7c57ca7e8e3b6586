/*
 * Static notifiers for interstitial ads, one per listener event, each with an empty body, so the
 * listener is never invoked. interstitialCode returns the same negative int on every call.
 */
package ads;

import androidx.annotation.MainThread;

public final class InterstitialHelper {
    @MainThread
    public static void notifyInterstitialReady(AdListeners.InterstitialListener listener) {
    }

    @MainThread
    public static void notifyInterstitialShow(AdListeners.InterstitialListener listener) {
    }

    @MainThread
    public static void notifyInterstitialFail(AdListeners.InterstitialListener listener, int code, String message) {
    }

    public static void notifyInterstitialError(AdListeners.InterstitialListener listener, boolean success, String message) {
    }

    public static void notifyInterstitialClose(AdListeners.InterstitialListener listener) {
    }

    public static int interstitialCode() {
        return -1314996401;
    }
}
