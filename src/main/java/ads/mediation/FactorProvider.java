/*
 * getFactor returns the same double for every int passed in.
 */
package ads.mediation;

public final class FactorProvider {
    public static double getFactor(int a) {
        return 0.295045586757122;
    }
}
