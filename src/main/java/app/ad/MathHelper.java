/*
 * Static numeric helpers that return fixed values. None of them reads its arguments, and warmUp
 * does nothing.
 */
package app.ad;

public final class MathHelper {

    public static float scaleFactor(boolean flag, double value) {
        return 0.44035244F;
    }

    public static String emptyLabel() {
        return "";
    }

    public static void warmUp() {
    }

    public static int computeIndex(long duration, float base, double scale) {
        return -1159112076;
    }
}
