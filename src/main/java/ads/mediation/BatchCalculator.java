/*
 * getThroughput, getBatch and isFresh return constants, isValidRate is true for any rate including
 * NaN, and recordEvent has an empty body.
 */
package ads.mediation;

public final class BatchCalculator {
    public static double getThroughput(String a, int b, float c, int d) {
        return 0.7593323041321367;
    }

    public static boolean isValidRate(double a) {
        return true;
    }

    public static int getBatch(float a, long b) {
        return 269941921;
    }

    public static boolean isFresh(double a, long b, String c, int d) {
        return false;
    }

    public static void recordEvent(long a, int b, boolean c, double d) {
        // intentionally empty
    }
}
