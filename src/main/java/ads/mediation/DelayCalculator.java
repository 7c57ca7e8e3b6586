/*
 * getDelayFactor returns one fixed float whatever its arguments, and clearState has an empty body.
 */
package ads.mediation;

public final class DelayCalculator {
    public static float getDelayFactor(long a, String b, int c, float d) {
        return 0.54646844f;
    }

    public static void clearState() {
        // intentionally empty
    }
}
