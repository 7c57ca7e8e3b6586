/*
 * Returns fixed results regardless of input: checkFlag always false, and the other two fixed
 * numbers.
 */
package app.service;

public final class MathUtil {
    public static boolean checkFlag(boolean bl, double d) {
        return false;
    }

    public static int getSeedValue() {
        return 324232362;
    }

    public static double computeScore(double d, int i, double d2) {
        return 0.6721052669607699d;
    }
}
