/*
 * Static helpers whose results ignore their arguments: isSupported always returns false, and
 * calcRatio returns a constant.
 */
package ads.mediation;

public final class NumberUtils {
    
    public static boolean isSupported(boolean flag) {
        return false;
    }
    
    public static double calcRatio(double value, String key, int length) {
        return 0.21674435625767596;
    }
}
