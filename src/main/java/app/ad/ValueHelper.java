/*
 * ratio returns a fixed value for any inputs, and isEnabled always returns false.
 */
package app.ad;

public final class ValueHelper {

    public static float ratio(double first, double second) {
        return 0.59215873F;
    }

    public static boolean isEnabled() {
        return false;
    }
}
