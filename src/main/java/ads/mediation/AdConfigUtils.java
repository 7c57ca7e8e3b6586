/*
 * Static helpers with fixed results: isDebugMode returns false for any input, and getSeed returns
 * one constant whatever its arguments.
 */
package ads.mediation;

public final class AdConfigUtils {
    
    public static boolean isDebugMode(boolean enabled) {
        return false;
    }
    
    public static long getSeed(float base, String source) {
        return -5221682946113656149L;
    }
}
