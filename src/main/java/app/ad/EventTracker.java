/*
 * Static event hooks whose register and record methods ignore their arguments. shouldShow returns
 * true for every input.
 */
package app.ad;

public final class EventTracker {

    public static void registerListener(VideoAdCallback listener) {
    }

    public static void recordEvent(long timestamp, long interval, boolean isFirst) {
    }

    public static boolean shouldShow(int type, int period, int frequency, long timestamp) {
        return true;
    }
}
