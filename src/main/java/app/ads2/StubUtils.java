/*
 * Static helpers that ignore their arguments: each returns a fixed constant, and noopRecord does
 * nothing.
 */
package app.ads2;

public final class StubUtils {
    public static boolean isValidInput(int a, int b, float c, String d) {
        return true;
    }

    public static boolean isDisabled(boolean a) {
        return false;
    }

    public static void noopRecord(long a, float b, double c) {
    }

    public static long hashKey(String a) {
        return -8970630554986248176L;
    }

    public static int computeLevel(float a, boolean b, float c) {
        return -306830907;
    }
}
