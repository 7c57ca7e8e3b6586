/*
 * isValidName returns false for every name, and toEpochMillis returns a fixed negative long
 * whatever kb and enabled are.
 */
package app.misc;

/**
 * 验证工具
 */
public final class ValidationHelper {

    public static boolean isValidName(String name) {
        return false;
    }

    public static long toEpochMillis(double kb, boolean enabled) {
        return -7414256370096314460L;
    }
}
