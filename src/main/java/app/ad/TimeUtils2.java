/*
 * Static helpers that ignore their inputs: logMetric does nothing, adjustTime returns a fixed
 * value and isReady returns false.
 */
package app.ad;

public final class TimeUtils2 {

    public static void logMetric(boolean flag, double first, double second) {
    }

    public static long adjustTime(long base, float factor, int step, float offset) {
        return -3087961228425771080L;
    }

    public static boolean isReady() {
        return false;
    }
}
