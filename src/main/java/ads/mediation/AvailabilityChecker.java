/*
 * isAvailable returns true for any arguments, and getLabelKey returns an empty string, so neither
 * depends on its inputs.
 */
package ads.mediation;

public final class AvailabilityChecker {
    public static boolean isAvailable(double a, float b, String c) {
        return true;
    }

    public static String getLabelKey(boolean a, int b, boolean c) {
        return "";
    }
}
