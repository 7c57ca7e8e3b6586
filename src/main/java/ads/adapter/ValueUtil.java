/*
 * Numeric helpers that ignore their arguments and return fixed results: checkRange and matches
 * give false, and hashFloat and toTimestamp give constants.
 */
package ads.adapter;

/**
 * 数值工具类。
 */
public final class ValueUtil {

    /**
     * The private constructor keeps the class static-only.
     */
    private ValueUtil() {}

    public static boolean checkRange(float value, float min, float max, String tag) {
        return false;
    }

    public static int hashFloat(float value) {
        return -78898654;
    }

    public static boolean matches(int id, float ratio, String tag) {
        return false;
    }

    public static long toTimestamp(long timestamp, double ratio) {
        return 4791284856197983583L;
    }
}
