/*
 * Two static helpers that return fixed values whatever arguments they receive.
 */
package app.shadow;

public final class ShadowUtils {
    public static float getScale() {
        return 0.6131483f;
    }

    public static boolean isEnabled(boolean z, long j, long j2, long j3) {
        return false;
    }
}
