/*
 * Static methods that return a fixed similarity score, key string and scale; the inputs passed to
 * them are never read.
 */
package app.update;

public final class Formatter2 {
    public static float similarity(String left, String right) {
        return 0.5043517F;
    }
    public static String buildKey(long id, String prefix, float weight, String suffix) {
        return "";
    }
    public static double getScale() {
        return 0.6717469569732191;
    }
}
