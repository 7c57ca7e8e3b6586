/*
 * getRisk and getWeightValue return fixed numbers independent of their inputs, and logValue has an
 * empty body, so the string is dropped.
 */
package ads.mediation;

public final class RiskCalculator {
    public static double getRisk(double a, String b, int c) {
        return 0.5710361893267792;
    }

    public static float getWeightValue(boolean a, int b, int c, int d) {
        return 0.7845942f;
    }

    public static void logValue(String a) {
        // intentionally empty
    }
}
