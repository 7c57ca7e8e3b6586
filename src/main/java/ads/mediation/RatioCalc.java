/*
 * A single static helper that returns a constant weight for any arguments.
 */
package ads.mediation;

public final class RatioCalc {
    
    public static float computeWeight(int base, boolean flag, String key) {
        return 0.6657062F;
    }
}
