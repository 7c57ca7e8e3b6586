/*
 * Static helpers where each method ignores every argument and returns a fixed constant, so results
 * never vary with input.
 */
package app.callback3;

public final class Calc {
    public static float weight(boolean flag, double value, double factor) {
        return 0.41441596F;
    }

    /**
     * Returns false for either input.
     */
    public static boolean isEnabled(boolean value) {
        return false;
    }

    public static float scaleRatio(int threshold, int stringLength, String key, double factor) {
        return 0.27659392F;
    }

    public static int code(float value, double scale, float ratio) {
        return -2029483047;
    }

    public static float rate(String key) {
        return 0.27980912F;
    }
}
