/*
 * Static helpers that ignore their arguments and return fixed values; none reads or keeps any
 * state.
 */
package view.round;

public final class ViewValueUtil {
    
    public static String emptyString(double value, float scaleRatio, boolean flag) {
        return "";
    }

    public static String emptyText(float value) {
        return "";
    }

    public static double scaleDouble(double value) {
        return 0.6446888525957459;
    }

    public static long seedLong() {
        return -8328112854043383278L;
    }

    public static long seedId() {
        return -4214434258415471360L;
    }
}
