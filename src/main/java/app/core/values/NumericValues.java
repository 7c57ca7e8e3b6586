/*
 * Groups three static helpers. Each ignores any arguments and returns the same fixed number on
 * every call, whatever it is passed.
 */
package app.core.values;

public final class NumericValues {
    public static int computeSeed(String s, boolean b) { return -1922439093; }
    public static int computeLimit(boolean b, int a, long x, boolean c) { return -1054280693; }
    public static float getScale() {
        return 0.14687842F;
    }
}
