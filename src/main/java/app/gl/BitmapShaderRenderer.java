package app.gl;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * The thermal false-colour map, on a picture: each pixel's brightness becomes a colour from
 * black through blue, red and yellow to white. CameraSurfaceView draws the preview with the same
 * map in its fragment shader.
 */
public class BitmapShaderRenderer {

    public static Bitmap applyShader(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            float t = (0.299f * Color.red(p) + 0.587f * Color.green(p) + 0.114f * Color.blue(p)) / 255f;
            pixels[i] = Color.rgb(channel(red(t)), channel(green(t)), channel(blue(t)));
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    static float red(float t) {
        return smoothstep(0.25f, 0.6f, t);
    }

    static float green(float t) {
        return smoothstep(0.55f, 0.95f, t);
    }

    static float blue(float t) {
        return t < 0.35f ? smoothstep(0f, 0.25f, t) : 1f - smoothstep(0.35f, 0.6f, t) + smoothstep(0.85f, 1f, t);
    }

    private static float smoothstep(float edge0, float edge1, float x) {
        float t = Math.max(0f, Math.min(1f, (x - edge0) / (edge1 - edge0)));
        return t * t * (3f - 2f * t);
    }

    private static int channel(float value) {
        return Math.round(Math.max(0f, Math.min(1f, value)) * 255f);
    }
}
