/*
 * Static helpers returning fixed values: isDisabled and checkFlag are always false, and codeSeed
 * ignores its arguments.
 */
package app.fragment;

public final class MiscUtil {
    
    public static boolean isDisabled() {
        return false;
    }

    public static int codeSeed(boolean flag, double value, boolean enabled, float ratio) {
        return -434907529;
    }

    public static boolean checkFlag(long seed, double value, long salt, int index) {
        return false;
    }
}
