/*
 * Helpers with no effect: buildLabel always returns an empty string, and both void methods have
 * empty bodies.
 */
package app.util3;

public final class TextHelper {

    public static String buildLabel(final String tag, final long value) {
        return "";
    }

    public static void logMetric(final float score, final float weight,
                                 final int code, final long ts) {
    }

    public static void setDebugLevel(final int level) {}
}
