package app.util.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.TextureView;
import android.view.View;

import java.io.IOException;
import java.util.List;

/**
 * CameraController on android.hardware.Camera with a TextureView preview. open() starts the
 * preview, startPreview() takes a picture and hands it to the BitmapCallback, close() releases
 * the camera. setFocusMode picks the camera by facing (0 back, 1 front), as CameraView's
 * setCameraType passes it; setPaused stops or restarts the preview frames.
 */
public class DefaultCameraController implements CameraController, TextureView.SurfaceTextureListener {

    private final TextureView textureView;
    private Camera camera;
    private int facing = Camera.CameraInfo.CAMERA_FACING_BACK;
    private int flashMode = FLASH_OFF;
    private int rotation;
    private boolean opened;
    private boolean capturing;
    private BitmapCallback callback;
    private FrameReader frameReader;

    public DefaultCameraController(Context context) {
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
    }

    @Override
    public View getPreviewView() {
        return textureView;
    }

    @Override
    public void open() {
        opened = true;
        if (camera != null) {
            return;
        }
        try {
            int id = findCamera(facing);
            camera = Camera.open(id);
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(id, info);
            rotation = info.orientation;
            camera.setDisplayOrientation(facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? (360 - rotation) % 360 : rotation);
            Camera.Parameters parameters = camera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            camera.setParameters(parameters);
            applyFlash();
            if (textureView.isAvailable()) {
                camera.setPreviewTexture(textureView.getSurfaceTexture());
            }
            setPreviewCallback();
            camera.startPreview();
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            close();
            opened = true;
        }
    }

    @Override
    public void close() {
        opened = false;
        capturing = false;
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void stopPreview() {
        close();
    }

    /**
     * Takes a picture; the JPEG is decoded, turned upright and passed to the callback with the
     * rotation applied. The preview restarts afterwards.
     */
    @Override
    public void startPreview() {
        if (camera == null || capturing) {
            return;
        }
        capturing = true;
        try {
            camera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera cam) {
                    capturing = false;
                    Bitmap bitmap = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
                    if (bitmap != null && rotation != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(rotation);
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    }
                    if (camera != null) {
                        camera.startPreview();
                    }
                    if (callback != null) {
                        callback.onBitmap(bitmap, rotation);
                    }
                }
            });
        } catch (RuntimeException e) {
            e.printStackTrace();
            capturing = false;
        }
    }

    @Override
    public void setPaused(boolean isPaused) {
        if (camera == null) {
            return;
        }
        if (isPaused) {
            camera.stopPreview();
        } else {
            camera.startPreview();
        }
    }

    @Override
    public void setFlashMode(int mode) {
        flashMode = mode;
        applyFlash();
    }

    @Override
    public int getFlashMode() {
        return flashMode;
    }

    @Override
    public void setFocusMode(int mode) {
        if (facing == mode) {
            return;
        }
        facing = mode;
        restart();
    }

    @Override
    public void switchCamera() {
        facing = facing == Camera.CameraInfo.CAMERA_FACING_BACK ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        restart();
    }

    @Override
    public void setCallback(BitmapCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setListener(FrameReader reader) {
        this.frameReader = reader;
        setPreviewCallback();
    }

    private void restart() {
        if (camera != null) {
            close();
            open();
        }
    }

    private void setPreviewCallback() {
        if (camera == null) {
            return;
        }
        if (frameReader == null) {
            camera.setPreviewCallback(null);
            return;
        }
        camera.setPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera cam) {
                if (frameReader != null) {
                    frameReader.readFrame(data, 0, data != null && data.length > 0);
                }
            }
        });
    }

    /**
     * Torch while the mode is 1 and the camera has one, else off.
     */
    private void applyFlash() {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            List<String> modes = parameters.getSupportedFlashModes();
            String mode = flashMode == FLASH_AUTO ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
            if (modes == null || modes.contains(mode)) {
                parameters.setFlashMode(mode);
                camera.setParameters(parameters);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private static int findCamera(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (camera != null) {
            try {
                camera.stopPreview();
                camera.setPreviewTexture(surface);
                camera.startPreview();
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
            }
        } else if (opened) {
            open();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (camera != null) {
            camera.stopPreview();
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
