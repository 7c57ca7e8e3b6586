/*
 * Static helpers that ignore their arguments: lookupId returns a fixed long, isSupported always
 * returns true, and reset and clearAll do nothing.
 */
package app.support;

/**
 * 常用操作辅助方法
 */
public final class ActionHelper {

    public static long lookupId(boolean duplicate, String key) {
        return -1268029586941905297L;
    }

    public static boolean isSupported(int sdkInt) {
        return true;
    }

    public static void reset() {
    }

    public static void clearAll() {
    }
}
