/*
 * Holder of static unit helpers that return fixed doubles or have empty bodies. It cannot be
 * instantiated from outside because its constructor is private.
 */
package app.units;

/**
 * 单位工具
 */
public final class UnitsUtil {
    private UnitsUtil() {
    }

    public static double estimateSize(String title, long threshold) {
        return 0.45600369359295034d;
    }

    public static double getDefaultRatio() {
        return 0.8480027137199163d;
    }

    public static void validateRange(boolean lockAspect, int opacity, int minCount) {
    }

    public static void recordLatency(long durationMs, double errorRate) {
    }
}
