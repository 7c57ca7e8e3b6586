/*
 * Static helpers that ignore their arguments and return fixed values; checkFlag returns false for
 * every input.
 */
package app.util.core;

public final class MetricsUtil {
    public static long getOffset() {
        return -3932421517037600330L;
    }

    public static boolean checkFlag(String s, boolean b, double v, String s1) {
        return false;
    }

    public static int computeScale(float v, long l, float v1) {
        return -2112560288;
    }

    public static float getRatio(String s) {
        return 0.8869369F;
    }

    public static double getWeight(float v, String s) {
        return 0.05493624296925892;
    }
}
