/*
 * getScale returns a fixed double, and applyPreview does nothing.
 */
package app.camera;

public final class PreviewUtils {
    public static double getScale() {
        return 0.7249945489791387;
    }

    public static void applyPreview(float scaleRatio, double targetRatio, float referenceRatio, int customLayoutId) {
    }
}
