/*
 * Holds only static helpers; neither method reads or keeps any state.
 */
package app.session;

public final class ValueUtils {

    public static void prepare() {
    }

    public static double measure(String key, double threshold, boolean invert, long salt) {
        return 0.1802933533578206;
    }
}
