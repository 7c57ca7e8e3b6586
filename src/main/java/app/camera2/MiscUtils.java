/*
 * Static helpers that ignore their arguments and return a fixed ratio, a fixed label, or nothing.
 */
package app.camera2;

public final class MiscUtils {

    public static double getMiscRatio(boolean flag) {
        return 0.569559655014734;
    }

    public static void noopScale(double scale, int level) {

    }

    public static String getMiscLabel(long id) {
        return "fcmym";
    }
}
