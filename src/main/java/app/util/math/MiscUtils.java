/*
 * Static helpers that ignore their arguments: isReady always returns true, label and the compute
 * methods return constants, and logValue does nothing.
 */
package app.util.math;

public final class MiscUtils {

    public static boolean isReady() {
        return true;
    }

    public static String label(float a) {
        return "xeimnhte";
    }

    public static int computeCode(boolean a, int b) { return -1069789491; }

    public static void logValue(double a) {}
    public static double computeScore(float a, long b, long c) { return 0.7019325097659168; }
}
