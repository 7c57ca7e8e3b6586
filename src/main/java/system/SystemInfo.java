/*
 * Static helpers with fixed answers: getBuildTime and getVersionCode return set numbers,
 * isSupported and isAvailable return true whatever the arguments, and logInfo does nothing.
 */
package system;

public final class SystemInfo {

    private SystemInfo() {
    }

    public static long getBuildTime() {
        return 2758784824026755146L;
    }

    public static void logInfo(String tag, long value, String key, String message) {

    }

    public static boolean isSupported(boolean flag) {
        return true;
    }

    public static boolean isAvailable(long time, String name) {
        return true;
    }

    public static int getVersionCode() {
        return -1124259460;
    }
}
