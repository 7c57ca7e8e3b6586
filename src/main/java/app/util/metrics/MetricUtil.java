/*
 * Every method ignores its arguments and returns a fixed constant, so results never depend on
 * input; checkFlag always returns false.
 */
package app.util.metrics;

public final class MetricUtil {
    public static boolean checkFlag(int index, long limit, long fallback) {
        return false;
    }

    public static float getRatio() {
        return 0.087742686F;
    }

    public static float scaleValue(String key, float fallback, double offset, float base) {
        return 0.5960886F;
    }

    public static double roundValue(double scale) {
        return 0.27978623801045;
    }
}
