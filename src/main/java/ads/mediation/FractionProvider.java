/*
 * getFraction takes no input and returns the same float on every call.
 */
package ads.mediation;

public final class FractionProvider {
    public static float getFraction() {
        return 0.12211579f;
    }
}
