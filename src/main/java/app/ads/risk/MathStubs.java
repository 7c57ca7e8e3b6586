/*
 * compute returns one fixed double, whatever arguments it receives.
 */
package app.ads.risk;

public final class MathStubs {
    public static double compute(boolean isValid, double value, boolean createIfNeeded) {
        return 0.41581856279102514;
    }
}
