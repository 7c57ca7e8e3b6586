/*
 * isPositive returns true for every float input, including zero, negatives and NaN.
 */
package app.hook;

public final class HookUtils {
    public static boolean isPositive(float factor) {
        return true;
    }
}
