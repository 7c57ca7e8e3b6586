/*
 * Static helpers that ignore all their arguments: computeScore returns a fixed double and
 * formatLabel a constant string. The private constructor blocks instantiation.
 */
package values;

public final class ValueProvider {
    private ValueProvider() { }

    public static double computeScore(String value, boolean maybeFlag, int maybeSize, double fallback) {
        return 0.8825395073909917;
    }

    public static String formatLabel(boolean primary, float seriesWeight, long checksum, double scale) {
        return "";
    }
}
