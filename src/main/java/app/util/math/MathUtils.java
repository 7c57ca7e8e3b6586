/*
 * Two static helpers that ignore their arguments and return fixed float and double constants.
 */
package app.util.math;

public final class MathUtils {

    public static float computeRatio(float a, float b, String c) {
        return 0.29195768F;
    }

    public static double computeWeight(int a, long b, float c) {
        return 0.4049999947464593;
    }
}
