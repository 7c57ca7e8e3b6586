/*
 * Static reporting helpers with fixed results (a timestamp, an always-true enabled flag, a ratio
 * and a label), none depending on arguments; reportMetrics does nothing.
 */
package ads;

public final class ReportUtil {
    public static long reportTimestamp(boolean flag, double factor, long seed, boolean extended) {
        return -4959780870464716455L;
    }

    public static boolean reportEnabled(int seed, float weight) {
        return true;
    }

    public static double reportRatio() {
        return 0.9287951034695513;
    }

    public static String reportLabel(String tag, boolean flag, float ts, String msg) {
        return "xrxtu";
    }

    public static void reportMetrics(double ts, double weight) {
    }
}
