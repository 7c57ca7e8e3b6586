/*
 * ratio and scale return fixed numbers whatever the seed or flag, and isSet is false for every
 * input.
 */
package ads.mediation;

public final class RatioProvider {
    public static double ratio(double seed, long noise) {
        return 0.6634157565546533;
    }

    public static float scale(float a, boolean b) {
        return 0.44323617f;
    }

    public static boolean isSet(long a, float b, double c) {
        return false;
    }
}
