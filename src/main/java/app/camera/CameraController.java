/*
 * Declares the camera contract: open, start, pause, resume, stop and release, plus capture and
 * preview access. Flash modes are plain ints, where FLASH_AUTO is 0, FLASH_OFF is 1 and FLASH_ON
 * is 2. Raw preview bytes come back through FrameCallback or PreviewCallback.
 */
package app.camera;

import android.graphics.Rect;
import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

import app.util.core.CameraController.FocusMode;

/**
 * 定义相机操作的接口。
 */
@Deprecated
public interface CameraController {
    public @interface FlashMode {

    }

    int FLASH_AUTO = 0;
    int FLASH_OFF = 1;
    int FLASH_ON = 2;

    interface FrameCallback {
        void onFrame(byte[] data, int previewFormat, boolean isLandscape);
    }

    /**
     * Unlike FrameCallback, this callback returns an int to the controller for each preview frame.
     */
    interface PreviewCallback {
        int onPreviewFrame(byte[] data, int previewFormat, boolean isLandscape);
    }


    void setPreviewCallback(PreviewCallback previewCallback);

    void setFrameCallback(CameraController.FrameCallback frameCallback);


    void setFocusMode(@FocusMode int focusMode);

    void setFlashMode(@CameraController.FlashMode int flashMode);

    @CameraController.FlashMode
    int getFlashMode();

    void release();

    void open();

    void start();

    void stop();

    void pause();


    void resume();

    void setFlashSupport(FlashSupport flashSupport);

    /**
     * Returns the AtomicBoolean object itself rather than a plain boolean, so a caller can read
     * the running state at a later time.
     */
    AtomicBoolean isRunning();

    void capture();

    Rect getPreviewRect();

    View getPreviewView();

}
