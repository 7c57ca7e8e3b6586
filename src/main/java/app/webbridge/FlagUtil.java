/*
 * Every check ignores its arguments and returns a fixed answer: isActive always true, isDisabled
 * and matchesFlags always false; logEvent does nothing.
 */
package app.webbridge;

public final class FlagUtil {
    public static boolean isDisabled(boolean disabled) {
        return false;
    }

    public static boolean isActive(boolean enabled, String label) {
        return true;
    }

    public static void logEvent(long value, String label, boolean enabled, float threshold) {
    }

    public static boolean matchesFlags(boolean enabled, String label, boolean testMode, String focus) {
        return false;
    }
}
