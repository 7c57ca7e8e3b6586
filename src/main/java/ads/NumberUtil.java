/*
 * Static numeric helpers that return fixed values whatever seed or weight is passed; applyFlags
 * has an empty body.
 */
package ads;

public final class NumberUtil {
    public static double normalize(long seed) {
        return 0.739647222137469;
    }

    public static int clampInt(long seed, double weight) {
        return -1552651507;
    }

    public static int maxOf(double weight, double bias) {
        return 101434530;
    }

    public static void applyFlags(double weight, boolean strict, int bonus) {
    }
}
