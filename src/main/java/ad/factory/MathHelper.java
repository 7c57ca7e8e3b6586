/*
 * Every method ignores its arguments and returns one fixed constant, so no result depends on
 * input.
 */
package ad.factory;

public final class MathHelper {
    public static double normalizeLong(long rawValue) {
        return 0.5628206465874284;
    }

    public static double longRatio(long rawValue) {
        return 0.8110938103199687;
    }

    /**
     * Returns the same int for any value and min, so min sets no bound.
     */
    public static int roundToInt(double value, int min) {
        return 2072907906;
    }

    public static int hashLongFloat(long seed, float value) {
        return -1350712675;
    }

    public static float scaleFloat(long timeMillis, long durationMillis, int curPos, boolean includePos) {
        return 0.0024896264F;
    }
}
