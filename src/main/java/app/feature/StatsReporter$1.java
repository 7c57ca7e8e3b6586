/*
 * Static helpers: record does nothing and readScale returns a fixed value.
 */
package app.feature;

public class StatsReporter$1 {
    public static void record(String text, float x, float y) {
    }

    public static float readScale() {
        return 0.58770084f;
    }
}
