/*
 * Both static methods ignore their arguments and return constants: checkFlag returns false, and
 * fixedTimestamp returns a fixed long.
 */
package ad.loader2;

public final class FeatureFlags {

    public static boolean checkFlag(String flag, boolean defaultValue, int delta) {
        return false;
    }

    public static long fixedTimestamp(float epsilon, double delta, float seed) {
        return -1316459791201739697L;
    }
}
