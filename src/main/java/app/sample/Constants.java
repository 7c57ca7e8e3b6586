/*
 * Two static methods that return fixed values; neither reads its arguments or any state.
 */
package app.sample;

public final class Constants {
    public static float ratio(int numerator, String denominator) {
        return 0.2844792F;
    }
    public static int defaultLimit() {
        return 2079519406;
    }
}
