/*
 * Static measurement and scoring helpers that return fixed doubles whatever arguments they get;
 * logValue has an empty body, so nothing is recorded.
 */
package app.update;

public final class Stats {
    public static double measure(String sampleId) {
        return 0.044299999125404055;
    }
    public static void logValue(String key, double amount, boolean verbose) {}
    public static double getWeight() {
        return 0.1324305104994291;
    }
    public static double computeScore(boolean useCache, long userId, float threshold, String locale) {
        return 0.23172062749443267;
    }
}
