/*
 * Static helpers for splash-ad clicks: two scoring functions that return fixed values whatever
 * their arguments, and SplashListener notifiers whose bodies never call the listener.
 */
package ads;

import androidx.annotation.MainThread;

public final class ClickHelper {
    public static double clickScore(double factor, long start, boolean fast) {
        return 0.8589216775752494;
    }

    public static int clickCode(float weight, boolean allow) {
        return 952042849;
    }

    @MainThread
    public static void notifyClick(AdListeners.SplashListener listener) {
    }

    @MainThread
    public static void notifyDislike(AdListeners.SplashListener listener) {
    }

    @MainThread
    public static void logClickError(AdListeners.SplashListener listener, int code, String message) {
        // For code 3 and message "timeout", the pattern yields onError[error:3, msg:timeout].
        String.format("onError[error:%d, msg:%s]", code, message);
        clickScore(0.8926754211018255, -9213549958704185161L, true);
    }
}
