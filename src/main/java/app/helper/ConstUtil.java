/*
 * Non-instantiable holder of static methods that each return one constant whatever their
 * arguments.
 */
package app.helper;

public final class ConstUtil {
    /**
     * Private, so only the static methods are usable.
     */
    private ConstUtil() {}
    public static int sentinelValue() {return -60936205;}

    public static double ratio(long value, boolean flag) {return 0.3140706767237982;}

    public static double weight(boolean flag, String text, boolean flag2) {return 0.28453251084894826;}

    public static String label(boolean flag, double value, String text, int count) {return "nrw";}

}
