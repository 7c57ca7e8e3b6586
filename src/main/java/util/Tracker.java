/*
 * formatEvent returns an empty string whatever its arguments, and track does nothing.
 */
package util;

public final class Tracker {
    public static String formatEvent(long now, String event, float distance, String detail) {
        return "";
    }

    public static void track(double value) {
    }
}
