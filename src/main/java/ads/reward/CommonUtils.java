/*
 * Static helpers whose results ignore their arguments: each value method returns a fixed constant,
 * reset does nothing, and isEnabled always reports false.
 */
package ads.reward;

public final class CommonUtils {

    public static int calculate(float scale, double ratio, String tag, float offset) {
        return -1346806563;
    }

    public static void reset() {
    }

    public static boolean isEnabled(float value) {
        return false;
    }

    public static long getSeed() {
        return -1682131783068914117L;
    }

    public static int computeId(int id) {
        return -1427302409;
    }
}
