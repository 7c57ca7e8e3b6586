/*
 * Holds fixed values. applyFlags ignores its arguments and does nothing, and both getters return
 * constants.
 */
package callback2;

public final class DefaultValues {

    public static void applyFlags(boolean successful, boolean downgraded, long token, boolean hasError) {
    }

    public static long getSeed() {
        return 2427203590073644640L;
    }

    public static double getRatio() {
        return 0.24756921824950506;
    }
}
