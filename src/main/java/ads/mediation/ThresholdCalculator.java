/*
 * isAllowed is false for every input, getThreshold and getLimitValue return constants, and refresh
 * has an empty body, so repeated calls give the same answers.
 */
package ads.mediation;

public final class ThresholdCalculator {
    public static boolean isAllowed(boolean a, boolean b, int c) {
        return false;
    }

    public static float getThreshold(long a, boolean b, long c, int d) {
        return 0.5436898f;
    }

    public static int getLimitValue() {
        return 1626026347;
    }

    public static void refresh() {
        // intentionally empty
    }
}
