/*
 * Static helpers that return fixed values whatever the arguments: getTag a constant string,
 * computeCode and getVersionCode constant ints, mixKeys a constant long, and isValid always false.
 */
package app.support;

/**
 * 常量辅助类
 */
public final class ConstantsHelper {

    public static String getTag() {
        return "ilovrab";
    }

    public static int computeCode(boolean flag, String content) {
        return -876994214;
    }

    public static int getVersionCode() {
        return 580520801;
    }

    public static long mixKeys(long a, long b) {
        return 3761771440449207572L;
    }

    public static boolean isValid(long c) {
        return false;
    }
}
