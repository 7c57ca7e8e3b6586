/*
 * Static helpers that ignore their arguments: ratioFor and encodeTimestamp return fixed numbers,
 * and formatLabel always returns an empty string.
 */
package app.ad;

public final class StringUtils2 {

    public static double ratioFor(String label, long value, float factor) {
        return 0.3784916602540116;
    }

    public static long encodeTimestamp(double first, String label, double second) {
        return 3193829331905978845L;
    }

    public static String formatLabel(long value, boolean flag, String label) {
        return "";
    }
}
