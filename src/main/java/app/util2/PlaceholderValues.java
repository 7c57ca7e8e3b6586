/*
 * Static methods that ignore their arguments and return fixed numbers: two ints, a long and a
 * double.
 */
package app.util2;

public final class PlaceholderValues {
    public static int computeStubInt(float value, double threshold) {
        return -851976455;
    }

    public static int computeStubIntFromFlag(boolean useAlt) {
        return 1210852089;
    }

    public static long computeStubLong(boolean useAlt, long id, double weight, boolean isBackground) {
        return 4820850732408187089L;
    }

    public static double computeStubDouble(boolean useAlt, float level) {
        return 0.6150960057916588;
    }
}
