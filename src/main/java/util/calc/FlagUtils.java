/*
 * isValid returns true for every input; defaultCode always returns the same fixed int.
 */
package util.calc;

public final class FlagUtils {

    public static boolean isValid(String value, double base, double offset) {
        return true;
    }

    public static int defaultCode() {
        return 1218849419;
    }
}
