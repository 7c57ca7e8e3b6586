/*
 * Declares what a camera component must do: open and close, start, stop or pause the preview,
 * switch cameras, and set flash and focus modes as int constants. Bitmaps come back through the
 * BitmapCallback set with setCallback. A FrameReader set with setListener receives frame bytes
 * along with a texture id.
 */
package app.util.core;

import android.graphics.Bitmap;
import android.view.View;

public interface CameraController {
    void stopPreview();

    void open();

    void setPaused(boolean isPaused);

    View getPreviewView();

    int FOCUS_FIXED_2 = 2;
    int FLASH_AUTO = 1;

    void setFlashMode(@FlashMode int mode);
    @FlashMode
    int getFlashMode();
    int FOCUS_FIXED = 2;
    int FOCUS_OFF = 0;
    void startPreview();

    void setFocusMode(@FocusMode int mode);

    void setCallback(BitmapCallback callback);

    @interface FlashMode {
    }

    void close();
    void switchCamera();
    int FLASH_OFF = 0;
    int FOCUS_AUTO = 1;
    void setListener(FrameReader reader);
    @interface FocusMode {
    }

    interface CompletionCallback {
        void onComplete();
    }

    interface BitmapCallback {
        public abstract void onBitmap(Bitmap result, int fallbackRotation);
    }

    interface FrameReader {
        int readFrame(byte[] sensorData, int textureId, boolean isValid);
    }
}
