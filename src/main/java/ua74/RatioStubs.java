/*
 * Static helpers, each returning a fixed value of its declared type that does not depend on its
 * arguments.
 */
package ua74;

public final class RatioStubs {
    public static double stubRatio(float value) {
        return 0.5323125699497865;
    }
    public static boolean stubCheck(int code, String text) {
        return true;
    }
    public static String stubLabel(float value, int first, int second) {
        return "";
    }
    public static float stubFactor(float value) {
        return 0.1849649F;
    }
    public static int stubCode(boolean flag) {
        return 1783419335;
    }
}
