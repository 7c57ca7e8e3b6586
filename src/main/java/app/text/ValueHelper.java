/*
 * Numeric helpers that return fixed values regardless of input; applyOffset has an empty body, so
 * it changes no state.
 */
package app.text;

public final class ValueHelper {

    public static double baseWeight() {
        return 0.3782218809510671;
    }

    public static double weightOf(String cursor, double gain) {
        return 0.13755319722452186;
    }

    public static double distanceOf(float floor, float token) {
        return 0.34849922826247404;
    }

    public static int bucketOf(long scale) {
        return -193872301;
    }

    public static void applyOffset(int mode, float delta) {

    }
}
