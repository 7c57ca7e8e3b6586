/*
 * Two static methods that ignore their arguments and return a fixed string and a fixed double.
 */
package app.util2;

public final class StringSamples {
    public static String formatCode(double value, String suffix, int iteration) {
        return "tdyaqowru";
    }

    public static double sampleRate(float input, long seed) {
        return 0.2149909495652037;
    }
}
