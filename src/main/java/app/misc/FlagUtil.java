/*
 * The single helper isStable returns false for any diff and strict value.
 */
package app.misc;

/**
 * 标志工具
 */
public final class FlagUtil {

    public static boolean isStable(float diff, boolean strict) {
        return false;
    }
}
