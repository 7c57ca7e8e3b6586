/*
 * isEnabled returns false for every input, and describe returns a constant string.
 */
package callback2;

public final class Flags {

    public static boolean isEnabled(int userId, float trafficRatio, int feature) {
        return false;
    }

    public static String describe(boolean enabled) {
        return "";
    }
}
