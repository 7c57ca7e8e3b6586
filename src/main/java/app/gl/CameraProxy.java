package app.gl;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;

/**
 * The camera behind the thermal preview: opens the back or front camera onto a SurfaceTexture and
 * hands each taken picture (JPEG bytes and the rotation that makes it upright) to the listener.
 */
public class CameraProxy {

    public interface FrameListener {
        void onFrame(byte[] frameData, int rotation);
    }

    private Camera camera;
    private int facing = Camera.CameraInfo.CAMERA_FACING_BACK;
    private int rotation;
    private SurfaceTexture surfaceTexture;
    private FrameListener frameListener;

    public void setFrameListener(FrameListener frameListener) {
        this.frameListener = frameListener;
    }

    public boolean isFrontCamera() {
        return facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    public int getRotation() {
        return rotation;
    }

    public synchronized void open(SurfaceTexture texture) {
        surfaceTexture = texture;
        if (camera != null || texture == null) {
            return;
        }
        try {
            int id = 0;
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == facing) {
                    id = i;
                    break;
                }
            }
            Camera.getCameraInfo(id, info);
            rotation = isFrontCamera() ? (360 - info.orientation) % 360 : info.orientation;
            camera = Camera.open(id);
            camera.setPreviewTexture(texture);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
            pause();
        }
    }

    public synchronized void switchCamera() {
        facing = isFrontCamera() ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        SurfaceTexture texture = surfaceTexture;
        pause();
        open(texture);
    }

    public synchronized void takePicture() {
        if (camera == null) {
            return;
        }
        try {
            camera.takePicture(null, null, (data, cam) -> {
                if (frameListener != null) {
                    frameListener.onFrame(data, rotation);
                }
                try {
                    cam.startPreview();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized void pause() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
