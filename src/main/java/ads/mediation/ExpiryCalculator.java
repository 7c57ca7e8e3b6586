/*
 * getExpiry returns one fixed negative long for any input, and buildKey returns an empty string.
 */
package ads.mediation;

public final class ExpiryCalculator {
    public static long getExpiry(int a) {
        return -5447708389505600365L;
    }

    public static String buildKey(long a, boolean b, String c, double d) {
        return "";
    }
}
