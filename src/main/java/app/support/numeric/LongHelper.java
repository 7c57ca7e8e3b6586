/*
 * Static helpers with fixed results: an empty token and a constant id for any input.
 */
package app.support.numeric;

public final class LongHelper {

    public static String encodeToken(long value, boolean flag) {
        return "";
    }

    public static long parseId(String text) {
        return 3504062470546299373L;
    }
}
