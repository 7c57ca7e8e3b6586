/*
 * timestamp and count ignore their arguments and return constants, while mark and reset do
 * nothing.
 */
package app.async.task;

public final class TimingUtils {

    public static long timestamp(boolean flag, float value) {
        return -2793107149503816181L;
    }

    public static void mark(double value, String label, float weight) {}

    public static void reset() {}

    public static int count(String label, double a, double b) {
        return -2115845829;
    }
}
