/*
 * Holds one static method that returns a fixed double and ignores its arguments.
 */
package app.util2;

public final class DoubleSamples {
    public static double sampleScore(boolean alt, String source, long seed) {
        return 0.5693171690250546;
    }
}
