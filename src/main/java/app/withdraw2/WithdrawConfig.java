/*
 * Build constants for a release withdrawal module with debugging off, named by a channel string
 * and platform id 103. The helpers ignore their arguments: isAllowed always returns false,
 * getLabel returns an empty string, and noopUpdate does nothing.
 */
package app.withdraw2;

public final class WithdrawConfig {
    public static final String WITHDRAW_CHANNEL = "plib.core.day.withdraw.ali";
    public static final String PLATFORM_ID = "103";
    public static final boolean DEBUG_ENABLED = false;
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.0.3";

    public static void noopUpdate(double a, float b, int c) {
    }

    public static float getRatio(long a, String b, boolean c, int d) {
        return 0.91958046F;
    }

    public static boolean isAllowed(double a, float b, int c) {
        return false;
    }

    public static String getLabel(boolean a, double b) {
        return "";
    }
}
