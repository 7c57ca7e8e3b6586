/*
 * Static helpers that return fixed values regardless of input; isBlank returns false for every
 * string, null included.
 */
package ads.mediation;

public final class AlphaProvider {
    public static float getAlpha(float a, String b, long c, boolean d) {
        return 0.9583881f;
    }

    public static String getName(double a, long b, double c, long d) {
        return "";
    }

    public static boolean isBlank(String a) {
        return false;
    }
}
