/*
 * Groups four static helpers. Each ignores any arguments and returns the same fixed number on
 * every call, so its result never depends on input.
 */
package app.core.values;

public final class DoubleValues {
    public static double computeRatio(int a) { return 0.8610910889777792; }
    public static long computeOffset(long x) { return 8971855207488115392L; }
    public static double computeWeight(long a, long b, double r) { return 0.11812826469311033; }
    public static float getFactor() {
        return 0.39067668F;
    }
}
