/*
 * getDuration and getPercent return fixed values, and none of their inputs change the result.
 */
package ads.mediation;

public final class DurationCalculator {
    public static float getDuration(long a, long b, float c, float d) {
        return 0.10697734f;
    }

    public static double getPercent(boolean a) {
        return 0.7027385922455044;
    }
}
