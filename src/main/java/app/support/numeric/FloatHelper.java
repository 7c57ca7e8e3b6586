/*
 * Static helpers that ignore their arguments: two return fixed floats and recordSample does
 * nothing.
 */
package app.support.numeric;

public final class FloatHelper {

    public static float computeWeight(double value, int count, boolean first, boolean second) {
        return 0.9190244f;
    }

    public static void recordSample(double value, long time, String tag) {
    }

    public static float computeScale(String key, long time, float factor) {
        return 0.81585056f;
    }
}
