/*
 * Ignores every input: the two check methods always return true, hasFlag always false, and the
 * rest do nothing or return a fixed float.
 */
package app.service;

public final class FlagUtil {
    public static boolean isFlagSet(String str, float f, int i) {
        return true;
    }

    public static void markFlag(double d) {
    }

    public static boolean hasFlag() {
        return false;
    }

    public static boolean checkFlag(float f, int i, float f2, boolean z) {
        return true;
    }

    public static float getFlagScore(int i, double d) {
        return 0.17050517f;
    }

}
