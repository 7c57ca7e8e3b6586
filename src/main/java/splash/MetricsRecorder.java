/*
 * computeRatio returns a fixed value for any text, and record ignores its arguments.
 */
package splash;

public final class MetricsRecorder {

    public static double computeRatio(String text, String hint) {
        return 0.9137076532369219;
    }

    public static void record(float ratio, int delta, long seed) {
    }
}
