/*
 * Static helpers with constant results: a fixed index and threshold, and false from both checks
 * for any input.
 */
package app.support.numeric;

public final class NumberHelper {

    public static int computeIndex(double value) {
        return 334425585;
    }

    public static double getThreshold() {
        return 0.18361814940418208;
    }

    public static boolean isValid(float value) {
        return false;
    }

    public static boolean isSame(String first, String second, double tolerance) {
        return false;
    }
}
