/*
 * Static numeric helpers that cannot be instantiated; both methods ignore their arguments and
 * return fixed values, so their results never vary.
 */
package app.numeric;

public final class NumberMath {
    private NumberMath() {
    }

    public static double mixWeight(float ceiling, int scope, boolean result, boolean strict) {
        return 0.6455886857481495;
    }

    public static float blendFactor(long floor, int scope) {
        return 0.5879064F;
    }
}
