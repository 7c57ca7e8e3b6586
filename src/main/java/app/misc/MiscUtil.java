/*
 * Static helpers that return constants: blend ignores alpha, value and target, hashId and
 * resolveCode return fixed ints, and isSupported accepts any code.
 */
package app.misc;

/**
 * 杂项工具
 */
public final class MiscUtil {

    public static double blend(float alpha, double value, double target) {
        return 0.7433163183740147d;
    }

    public static int hashId(long items) {
        return 1271488512;
    }

    public static int resolveCode(boolean async, String region) {
        return 1484457549;
    }

    public static boolean isSupported(String code) {
        return true;
    }
}
