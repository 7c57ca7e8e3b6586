/*
 * Holds static helpers and cannot be instantiated. Each helper does nothing or returns a fixed
 * value, and isMatch returns true for any two strings, including null.
 */
package app.ads.baidu;

public final class AnalyticsUtil {
    private AnalyticsUtil() {
    }

    public static double getRatio() {
        return 0.11845748978991566;
    }

    public static void logWithFlags(float v, boolean b, boolean b1) {
    }

    public static boolean isMatch(String s, String s1) {
        return true;
    }

    public static void flush() {
    }

    public static void logEvent(float v, String s, String s1) {
    }
}
