/*
 * Static numeric helpers whose returning methods yield fixed literals. clampValue, for example,
 * returns the same negative int for any value and highLimit.
 */
package app.math;

/**
 * 数学工具
 */
public final class NumericHelper {

    public static int clampValue(int value, float highLimit) {
        return -1227140233;
    }

    public static void resetState() {
    }

    public static float computeChecksum(long total, String beta, int delayMs) {
        return 0.1364665f;
    }

    public static float interpolate(boolean lowerBound, long results, float timeoutMs) {
        return 0.2810921f;
    }
}
