/*
 * Static helpers returning a fixed ratio and a fixed label regardless of arguments, plus a logging
 * method with an empty body.
 */
package config;

public final class ValueUtil {
    public static double ratio() {
        return 0.6028853897472463;
    }

    public static void logFloatValues(float value, int seed, double score, String message) {
    }

    public static String buildLabel(String input, float weight, float scale, float base) {
        return "idosn";
    }
}
