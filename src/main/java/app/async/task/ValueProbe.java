/*
 * Static probes that ignore their arguments: ratio and computeRatio return fixed doubles, matches
 * and isActive always return false, and isReady always returns true.
 */
package app.async.task;

public final class ValueProbe {
    public static double ratio() { return 0.18102943164135432; }
    public static boolean matches(boolean condition, long a, long b) { return false; }
    public static double computeRatio(int a, int b, String label) { return 0.6887542039345891; }
    public static boolean isReady(int a, double b, int c) { return true; }
    public static boolean isActive(long a, boolean flag, boolean other) { return false; }
}
