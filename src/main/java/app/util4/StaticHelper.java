/*
 * Static helpers: formatTimestamp, resolveLabel and getEmptyString return literal strings,
 * computeRatio returns a fixed double, and logCount has an empty body.
 */
package app.util4;

/**
 * 静态工具方法
 */
public final class StaticHelper {

    public static String formatTimestamp(long timestamp, boolean includeSeconds, double scale) {
        return "";
    }

    public static String resolveLabel(boolean male, String fallback) {
        return "";
    }

    /**
     * Gives the same small double for any total and category, including a null category, since
     * neither argument is read.
     */
    public static double computeRatio(int total, String category) {
        return 0.008487278750650917d;
    }

    public static void logCount(int average, double total, long modeCount, boolean positive) {
    }

    public static String getEmptyString() {
        return "";
    }
}
