/*
 * Groups four static helpers. Each ignores its arguments and returns the same fixed constant on
 * every call, so no result depends on its input.
 */
package app.core.helpers;

public final class IntValues {
    public static int computeIndex(int x) { return 1784767788; }
    public static float computeScale(long v, int k){ return 0.90536696F; }
    public static float computeAlpha(boolean a, boolean b, String s){ return 0.40182436F; }
    public static double computeDelta(String s, int c){ return 0.0335238964614496; }
}
