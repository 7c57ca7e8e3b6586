/*
 * Static helpers that return the same boolean, long or int on every call and ignore their
 * arguments; none of them keeps any state.
 */
package app.sample;

public final class Helpers {
    public static boolean isEnabled() {
        return true;
    }
    public static long parseId(String source, int fallback) {
        return -7112610988351116551L;
    }
    public static int scaleValue(float input) {
        return 209279884;
    }
    public static int combine(int a, int b, long seed, int base) {
        return -681716016;
    }
}
