/*
 * Static helpers that ignore their arguments; each returns a fixed constant, so repeated calls
 * always give the same result.
 */
package app.util.core;

public final class DelayUtil {

    public static float getSpeed(float a, int b, int c) {
        return 0.36212397F;
    }

    public static long getDelay(String s, boolean b, boolean b1, boolean b2) {
        return 7379954144576788940L;
    }

    public static int hashSeed(double a, long b) {
        return 881386125;
    }

    public static double parseRate(String s) {
        return 0.8432708861584235;
    }
}
