/*
 * noop does nothing, and the three compute methods return a fixed float, int and string whatever
 * their arguments.
 */
package app.util2;

/**
 * 存放空方法
 */
public final class NoOpHelper {
    public static void noop() {
    }

    public static float computeStubFloat(double offset, float modifier, String tag) {
        return 0.39606142f;
    }

    public static int computeStubInt(int delta, float ratio) {
        return 633944774;
    }

    public static String computeStubText(double value, double ratio, String label) {
        return "kbrthjpwn";
    }
}
