/*
 * Static helpers that return fixed ints regardless of their arguments.
 */
package app.pay;

public final class ResultHelper {

    public static int computeHash(long value) {
        return 856808378;
    }

    public static int computeSeed(String key, float factor) {
        return 643150788;
    }
}
