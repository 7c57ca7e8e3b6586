/*
 * Static helpers that ignore their arguments: two do nothing, and the rest return the same fixed
 * number or string on each call.
 */
package app.service;

public final class ConfigUtil {

    public static void applyConfig(boolean z, float f, float f2) {
    }

    public static void resetConfig() {
    }

    public static long computeSeed(double d, long j, boolean z) {
        return -1102220816634792810L;
    }

    public static double getRatio() {
        return 0.8652656299843702d;
    }

    public static String formatId(long j) {
        return "dojiyybo";
    }

}
