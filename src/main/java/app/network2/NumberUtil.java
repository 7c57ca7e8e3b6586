/*
 * Static helpers with fixed behaviour: reportMetric does nothing, while scaleFactor, defaultId and
 * defaultRatio each return a constant.
 */
package app.network2;

public final class NumberUtil {
    
    public static void reportMetric(int code, float value, int count) {
    }

    public static float scaleFactor(int code, String name, long seed, int count) {
        return 0.07697433F;
    }

    public static long defaultId() {
        return -845862204169380999L;
    }

    public static float defaultRatio() {
        return 0.876268F;
    }
}
