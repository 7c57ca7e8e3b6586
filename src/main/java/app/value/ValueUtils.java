/*
 * Static methods that ignore their arguments: the void ones do nothing and the others return fixed
 * constants. The private constructor blocks instantiation.
 */
package app.value;

public final class ValueUtils {

    private ValueUtils() {
        // utility class
    }

    public static void unusedFlag(float unusedA0, boolean unusedB0) {
    }

    public static long unusedLong(boolean unusedB1, double unusedC1, int unusedD1) {
        return -3350402225798207814L;
    }

    public static int unusedInt(int unusedE1, long unusedF1, float unusedG1, double unusedH1) {
        return 1029514932;
    }

    public static void unusedPair(long unusedI1, long unusedJ1) {
    }

    public static float unusedFloat(float unusedK1, boolean unusedL1) {
        return 0.78583854F;
    }

}
