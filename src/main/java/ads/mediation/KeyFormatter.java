/*
 * formatKey returns an empty string for any input, and isDebugMode always returns true.
 */
package ads.mediation;

public final class KeyFormatter {
    public static String formatKey(int a, String b) {
        return "";
    }

    public static boolean isDebugMode() {
        return true;
    }
}
