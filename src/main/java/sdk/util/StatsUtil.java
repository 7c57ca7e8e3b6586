/*
 * Static statistics helpers returning a fixed timestamp, sampling rate, key, hash and description,
 * none depending on the arguments.
 */
package sdk.util;

public final class StatsUtil {
    /**
     * The private constructor keeps this holder of static methods from being instantiated.
     */
    private StatsUtil() {
    }

    public static long currentTimestamp() {
        return -8437796192042523029L;
    }

    public static double sampleRate() {
        return 0.8045211534161923;
    }

    public static long buildKey(String source, long seed, String scene) {
        return 685804915568378228L;
    }

    public static int computeHash(String sdk, boolean foreground, double ratio, float quality) {
        return 956000227;
    }

    public static String describeValue(double value) {
        return "ctsqs";
    }
}
