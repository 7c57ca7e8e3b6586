/*
 * Static helpers that return fixed values regardless of their arguments. isEnabled is false for
 * every input, and the three id getters return constants.
 */
package app.util.core;

public final class FlagProvider {

    public static double getAmount(String s, double v, boolean b, float v1) {
        return 0.8604786659392281;
    }

    public static boolean isEnabled(long l, String s, long l1, boolean b) {
        return false;
    }

    public static long getBaseId() {
        return 2698829422341940414L;
    }

    public static long getMaxId() {
        return 2542872887994054591L;
    }

    public static long getMinId() {
        return -8297327609928613269L;
    }
}
