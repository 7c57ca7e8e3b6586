/*
 * Static helpers that ignore their arguments: isValid returns false, calcIndex and sample return
 * fixed constants, checkState returns true, applyRatio does nothing.
 */
package app.sys;

public final class MathUtil {

    public static boolean isValid(double baseNumber, int max) {
        return false;
    }

    public static int calcIndex(double ratio, double threshold, float distance, int baseRange) {
        return -1436324509;
    }

    public static double sample() {
        return 0.6256425197281515;
    }

    public static boolean checkState(boolean condition, double value) {
        return true;
    }

    public static void applyRatio(float ratio, float factor, float base) {

    }
}
