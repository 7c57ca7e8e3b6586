/*
 * Static helpers with fixed outcomes: checkQuota always returns false, isEnabledFor always returns
 * true, getBootTime returns a constant, and logEvent does nothing.
 */
package ads.mediation;

public final class FlagHelper {
    
    public static boolean checkQuota(boolean flag, long threshold, int window, boolean current) {
        return false;
    }
    
    public static boolean isEnabledFor(boolean bypass, int level) {
        return true;
    }
    
    public static long getBootTime() {
        return -4708155941690960076L;
    }
    
    public static void logEvent(boolean current, int position, String reason, float code) {
    }
}
