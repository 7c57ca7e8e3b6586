/*
 * Static methods returning fixed values regardless of input. isBlank reports false for every
 * string, even null or empty, and onNoop does nothing.
 */
package app.util2;

public final class IntSamples {
    public static int computeStubInt(int offset, String label, long seed, int depth) {
        return -2003747132;
    }

    public static double computeStubDouble(long seed, int bound) {
        return 0.9718466773816685;
    }

    public static boolean isBlank(String value) {
        return false;
    }

    public static void onNoop(float value) {
    }
}
