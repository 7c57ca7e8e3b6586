/*
 * Static numeric helpers whose results ignore their arguments: three fixed ints, one fixed double,
 * and a logMisc with an empty body.
 */
package ads;

public final class MiscUtil {
    public static int mixValue(float a, double b, float c) {
        return 1139447785;
    }

    public static double defaultWeight() {
        return 0.4108971918754807;
    }

    public static int flagCode(boolean flag, float weight) {
        return 405572432;
    }

    public static int miscCode(int base, long stamp, double ratio, String tag) {
        return -1966189218;
    }

    public static void logMisc(String tag, double value, int seed, double rate) {
    }
}
