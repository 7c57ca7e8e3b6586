/*
 * Static helpers that always return fixed values: computeScale one constant float, and
 * computeRatio one constant double, whatever their arguments.
 */
package util.calc;

public final class RatioUtils {

    public static float computeScale(double value1, boolean flag, int code, boolean direction) {
        return 0.926772F;
    }

    public static double computeRatio(float value2, int factor, double value3) {
        return 0.1554743246554351;
    }
}
