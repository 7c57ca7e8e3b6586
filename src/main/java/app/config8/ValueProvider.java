/*
 * Static helpers that ignore any arguments and return fixed values; resolveFlag returns true for
 * either input.
 */
package app.config8;

public final class ValueProvider {
    public static boolean resolveFlag(boolean a) {
        return true;
    }

    public static float readScore() {
        return 0.5561077F;
    }

    public static long computeSeed(float a, float b, int c) {
        return 901315356375084457L;
    }

    public static double readRatio() {
        return 0.9288071185543415;
    }
}
