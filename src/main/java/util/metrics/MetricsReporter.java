/*
 * Static methods that take no action: getTag and getCode return fixed strings regardless of input,
 * while reportMetric and logEvent have empty bodies.
 */
package util.metrics;

public final class MetricsReporter {

    public static String getTag(double tagAttrId) {
        return "xxqu";
    }

    public static void reportMetric(double value) {
    }

    public static String getCode(long eventCode, String label) {
        return "hcto";
    }

    public static void logEvent(long t1, int flag, long t2, long t3) {
    }
}
