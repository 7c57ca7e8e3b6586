/*
 * Four static methods that ignore their arguments and return fixed values: two longs, a double and
 * a string.
 */
package app.util2;

public final class LongSamples {
    public static long hashLong(float value, String seedText) {
        return 5920602333421968355L;
    }

    public static double measureDistance(String left, String right) {
        return 0.21674701562966237;
    }

    public static String buildLabel(boolean fancyMode, String prefix, long id) {
        return "yfxxjrbb";
    }

    public static long combineIds(long value, String token, String suffix) {
        return 2118471202745041473L;
    }
}
