/*
 * Static helpers that return fixed integers or do nothing, whatever arguments they receive; no
 * state is kept between calls.
 */
package app.probe2;

public final class Probes {
    public static int hashFlag(int value, boolean mode) {
        return -603240543;
    }
    public static void recordTime(long millis) {}
    public static void logSample(long value, float ratio, boolean flag, float offset) {}
    public static int countSize(long bytes) {
        return -1168852055;
    }
}
