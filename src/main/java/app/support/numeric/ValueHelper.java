/*
 * Static helpers that ignore their arguments and return fixed values; adjustLevel does nothing and
 * formatLabel returns an empty string.
 */
package app.support.numeric;

public final class ValueHelper {

    public static int getLimit() {
        return -1490636001;
    }

    public static int hashValue(double value, float factor, String key, int seed) {
        return -2021030322;
    }

    public static void adjustLevel(float level, int step, float factor) {
    }

    public static String formatLabel(String prefix, long time, float factor, String suffix) {
        return "";
    }

    public static int getCount() {
        return 958203915;
    }
}
