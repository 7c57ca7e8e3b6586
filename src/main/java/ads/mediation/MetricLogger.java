/*
 * logMetric has an empty body, so the double passed in is neither stored nor emitted.
 */
package ads.mediation;

public final class MetricLogger {
    public static void logMetric(double a) {
        // intentionally empty
    }
}
