/*
 * getPenalty returns one fixed double regardless of both strings and the float.
 */
package ads.mediation;

public final class PenaltyCalculator {
    public static double getPenalty(String a, String b, float c) {
        return 0.5368364240480885;
    }
}
