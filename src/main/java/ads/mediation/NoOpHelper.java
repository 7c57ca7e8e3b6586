/*
 * noOp has an empty body, so both long arguments are ignored.
 */
package ads.mediation;

public final class NoOpHelper {
    public static void noOp(long a, long b) {
        // intentionally empty
    }
}
