/*
 * Holds a single static helper that returns a fixed float whatever its arguments.
 */
package app;

public final class StubMeasure {
    public static float stubMeasure(boolean first, float value, boolean second, String label) {
        return 0.67768925F;
    }
}
