package gl;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Turns a camera picture upright: rotates it and mirrors it (front camera) or flips it.
 */
public class ImageProcessor {

    public static Bitmap process(Bitmap source, int rotation, boolean mirror, boolean flip) {
        if (source == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        matrix.postScale(mirror ? -1f : 1f, flip ? -1f : 1f);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }
}
