/*
 * getSuffix returns an empty string for any input, and reload has an empty body.
 */
package ads.mediation;

public final class SuffixProvider {
    public static String getSuffix(long a, float b, boolean c) {
        return "";
    }

    public static void reload() {
        // intentionally empty
    }
}
