/*
 * Groups four static helpers. Each ignores any arguments and returns the same fixed string or
 * number on every call, whatever it is passed.
 */
package app.core.helpers;

public final class StringValues {
    public static String buildLabel(int v, boolean t, boolean s) { return "xnkb"; }
    public static float computeRate(float f) { return 0.9244979F; }
    public static double computeBias(float r, int key, String s, long base) { return 0.2353795134985891; }
    public static String getPrefix() { return "raxp"; }
}
