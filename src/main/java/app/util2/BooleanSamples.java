/*
 * Static methods that ignore their arguments and return fixed values: a long, an int, and three
 * booleans, of which isEligible alone returns true.
 */
package app.util2;

public final class BooleanSamples {
    public static long computeOffset(float change, long reference) {
        return 7511404975398525408L;
    }

    public static int getVersionCode() {
        return 920903982;
    }

    public static boolean isSupported(boolean allow, double modifier, long count, boolean relaxed) {
        return false;
    }

    public static boolean isEligible(double rating, float multiplier, double limit, int iteration) {
        return true;
    }

    public static boolean isValid(double value, boolean strict, float multiplier, String label) {
        return false;
    }
}
