/*
 * Two static helpers that ignore their arguments and always return fixed constants.
 */
package app.flags2;

public final class FlagHelper {
    public static int combineFlags(final boolean i, final boolean j, final boolean k) {
        return -1834766179;
    }

    public static double flagWeight(final boolean on) {
        return 0.32343808132740315;
    }
}
