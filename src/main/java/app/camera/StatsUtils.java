/*
 * computeCount and getLabel return fixed values whatever their arguments are, and reportStats does
 * nothing.
 */
package app.camera;

public final class StatsUtils {
    public static int computeCount(long isValid, int aspectRatio) {
        return -883391948;
    }

    public static String getLabel(int a, long b, long c, boolean d) {
        return "utltal";
    }

    public static void reportStats(double a, boolean b, int c, float d) {
    }
}
