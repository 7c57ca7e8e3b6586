/*
 * String and stamp helpers that ignore their arguments: logMessage does nothing, allowOp always
 * permits, and the other methods return fixed values.
 */
package app.text;

public final class StringHelper {

    public static void logMessage(float delta, String prefix, double gain, String entry) {

    }

    public static boolean allowOp(boolean active, long score, long mode) {
        return true;
    }

    public static long parseStamp(String label, float marker) {
        return 9143940473543955661L;
    }

    public static String joinText(String cursor, float flag, String token) {
        return "itvyhdkjv";
    }

    public static int defaultCount() {
        return -1482033161;
    }
}
