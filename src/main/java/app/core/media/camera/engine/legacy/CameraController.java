/*
 * Drives a device camera through the legacy android.hardware.Camera API and shows its preview in a
 * TextureView held inside a centring FrameLayout. When the texture surface becomes available,
 * openCamera picks a back-facing camera, sets NV21 parameters, matches the preview size to the
 * view, attaches the texture and starts preview with a repeating autofocus timer. While a
 * PreviewCallback is set, every fifth preview frame is compressed to JPEG on TimerScheduler and
 * handed to it; a return of 0 detaches the callback and stops preview. setFrameCallback takes a
 * still picture, and captureFlag blocks a second capture and autofocus until the picture callback
 * restarts preview.
 */
package app.core.media.camera.engine.legacy;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.camera.FlashSupport;
import app.camera.TimerScheduler;
import display.Rotation;

@Deprecated
public class CameraController implements app.camera.CameraController {

    private Context context;
    private PreviewCallback callback;
    private FlashSupport errorListener;
    /**
     * Flash mode as used by applyFlashMode: 0 off, 1 torch, 2 auto. Starts at 0, so an early
     * setFlashMode(0) returns without touching the camera.
     */
    private int flashMode;

    private Camera camera;
    /**
     * Index of the last back-facing camera found by openCamera; stays 0 if none is back-facing.
     */
    private int cameraId = 0;
    /**
     * Set once capture parameters are applied and cleared when the picture arrives or capture
     * fails; while set, setFrameCallback returns at once and the autofocus runnable skips. resume
     * also clears it.
     */
    private AtomicBoolean captureFlag = new AtomicBoolean(false);
    private AtomicBoolean frameBusyFlag = new AtomicBoolean(false);
    private PreviewView previewContainer;
    private View view;
    private Camera.Parameters cameraParameters;
    /**
     * Centred preview area written by PreviewView.updateLayout, used to lay out the TextureView
     * and returned by getPreviewRect.
     */
    private Rect previewRect = new Rect();
    private int displayOrientation = 0;
    /**
     * Counts every delivered preview frame so only one in five is compressed.
     */
    private int frameCount = 0;
    private SurfaceTexture surfaceTexture;
    private int displayRotation = 0;
    private Camera.Size previewSize;
    private final int defaultState = 0;
    private final int activeState = 1;
    /**
     * Stays defaultState until setPreviewCallback is called; before that setupPreviewCallback only
     * allocates the buffer and registers nothing.
     */
    private int callbackSet = defaultState;
    /**
     * Allocated once from the view size and reused for every frame; stop drops it so the next
     * setup reallocates.
     */
    private byte[] previewBuffer = null;

    public CameraController(Context context) {
        this.context = context;
        this.previewContainer = new PreviewView(context);
        init();
    }

    /**
     * Available stores the surface and opens the camera; a size change recomputes the preview
     * size, restarts preview and re-registers the callback. Destroyed returns false, which under
     * the TextureView contract leaves releasing the SurfaceTexture to the app. Each drawn frame
     * re-adds the buffer and callback.
     */
    private TextureView.SurfaceTextureListener surfaceListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            surfaceTexture = surface;
            openCamera();
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            updatePreviewSize(previewContainer.getWidth(), previewContainer.getHeight());
            openAndStartPreview(false);
            setupPreviewCallback();
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            setupPreviewCallback();
        }
    };

    private void init() {
        createTextureView();
    }

    /**
     * Replaces any existing child of the container with a fresh TextureView; the camera opens only
     * once that view reports an available surface.
     */
    private void createTextureView() {
        TextureView textureView = new TextureView(context);
        previewContainer.addTextureView(textureView);
        view = previewContainer;
        textureView.setSurfaceTextureListener(surfaceListener);
    }

    /**
     * Maps displayRotation to the angle for setDisplayOrientation: 0→90, 90→0, 270→180, and
     * anything else, including 180, →90.
     */
    private int getOrientationDegrees() {
        switch (displayRotation) {
            case 0:
                return 90;

            case 90:
                return 0;

            case 270:
                return 180;

            default:
                return 90;
        }
    }

    @Override
    public void start() {
        openAndStartPreview(false);
    }

    /**
     * Clears the field before release so code checking camera sees null; cameraParameters is kept
     * and reused by openCamera on the next open.
     */
    @Override
    public void stop() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            stopPreview();
            Camera cam = camera;
            camera = null;
            cam.release();
            camera = null;
            previewBuffer = null;
        }
    }

    @Override
    public int getFlashMode() {
        return flashMode;
    }

    @Override
    public void capture() {

    }

    @Override
    public void open() {

    }

    /**
     * Stops preview but keeps the camera open, then turns the flash off if it was on.
     */
    @Override
    public void pause() {
        if (camera != null) {
            stopPreview();
        }
        setFlashMode(0);
    }

    /**
     * Without a camera, a new TextureView is created and opening waits for its surface; with one,
     * the listener is reattached and preview restarts at once if the surface already exists.
     */
    @Override
    public void resume() {
        captureFlag.set(false);
        if (camera == null) {
            init();
        } else {
            // 重新设置TextureView的监听器
            previewContainer.textureView().setSurfaceTextureListener(surfaceListener);
            // 如果TextureView已经有Surface了，直接启动预览
            if (previewContainer.textureView().isAvailable()) {
                openAndStartPreview(false);
            }
        }
    }

    /**
     * A repeated mode returns early; otherwise the value is stored before applyFlashMode, which
     * does nothing while the camera is not open.
     */
    @Override
    public void setFlashMode(@FlashMode int flashMode) {
        if (this.flashMode == flashMode) {
            return;
        }
        this.flashMode = flashMode;
        applyFlashMode(flashMode);
    }

    @Override
    public void release() {
        stop();
    }

    /**
     * Takes a still picture and needs the camera open with cameraParameters loaded. The JPEG
     * rotation uses the same mapping as the display; rotation 180 or any other value leaves the
     * previous setting.
     */
    @Override
    public void setFrameCallback(final FrameCallback frameCallback) {
        if (captureFlag.get()) {
            return;
        }

        switch (displayRotation) {
            case 90:
                cameraParameters.setRotation(0);
                break;
            case 0:
                cameraParameters.setRotation(90);
                break;
            case 270:
                cameraParameters.setRotation(180);
                break;
        }

        try {
            // Picture size is chosen against the TextureView's current size, the same way as the
            // preview size.
            Camera.Size size = chooseBestSize(camera.getParameters().getSupportedPictureSizes());
            cameraParameters.setPictureSize(size.width, size.height);

            camera.setParameters(cameraParameters);

            captureFlag.set(true);
            // Autofocus is cancelled and its timer stopped so no focus run starts during the
            // capture.
            cancelPendingFocus();

            TimerScheduler.execute(new TakePictureTask(this, frameCallback));

        } catch (RuntimeException e) {
            e.printStackTrace();
            // On a parameter or camera error preview is restarted and the flag cleared so capture
            // can be retried.
            openAndStartPreview(false);
            captureFlag.set(false);
        }
    }

    @Override
    public Rect getPreviewRect() {
        return previewRect;
    }

    @Override
    public View getPreviewView() {
        return view;
    }

    @Override
    public void setPreviewCallback(PreviewCallback callback) {
        callbackSet = activeState;
        this.callback = callback;
    }

    @Override
    public void setFlashSupport(FlashSupport flashSupportListener) {
        this.errorListener = flashSupportListener;
    }

    /**
     * Returns the flag object itself; while a caller holds it true, onPreviewFrame drops every
     * frame.
     */
    @Override
    public AtomicBoolean isRunning() {
        return frameBusyFlag;
    }

    /**
     * The value is stored as displayRotation and mapped to displayOrientation: 0→90, 90→0,
     * 270→180, anything else →0. Unlike getOrientationDegrees, 180 gives 0 here.
     */
    @Override
    public void setFocusMode(@Rotation int focusMode) {
        this.displayRotation = focusMode;

        switch (focusMode) {
            case 0:
                displayOrientation = 90;
                break;
            case 90:
                displayOrientation = 0;
                break;
            case 270:
                displayOrientation = 180;
                break;
            default:
                displayOrientation = 0;
        }

        previewContainer.requestLayout();
    }

    public int getDisplayOrientation() {
        return displayOrientation;
    }

    /**
     * Container that sizes its TextureView child to previewRect instead of filling itself.
     */
    public class PreviewView extends FrameLayout {
        /**
         * Height-to-width factor for the preview; updatePreviewSize replaces it with
         * previewWidth/previewHeight of the chosen size.
         */
        private float aspectRatio = 0.75f;
        private TextureView textureView;

        public PreviewView(Context context) {
            super(context);
        }

        public void addTextureView(TextureView view) {
            this.textureView = view;
            removeAllViews();
            addView(view);
        }

        public TextureView textureView() {
            return textureView;
        }

        public void setAspectRatio(float ratio) {
            this.aspectRatio = ratio;
            requestLayout();
            updateLayout(getWidth(), getHeight());
        }

        @Override
        public void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            updateLayout(w, h);
        }

        /**
         * Portrait keeps full width and derives height, landscape keeps full height and derives
         * width, then both are centred. Example with 0.75 and a 1080x2000 container: height 810,
         * width 1080, yOffset (2000-810)/2 = 595. Offsets use the current getWidth/getHeight,
         * which match the arguments when called from onSizeChanged.
         */
        private void updateLayout(int width, int height) {
            int previewWidth, previewHeight;

            if (width < height) {
                previewHeight = (int) (width * aspectRatio);
                previewWidth = width;
            } else {
                previewHeight = height;
                previewWidth = (int) (height * aspectRatio);
            }

            // 计算居中偏移量
            int xOffset = (getWidth() - previewWidth) / 2;
            int yOffset = (getHeight() - previewHeight) / 2;

            previewRect.left = xOffset;
            previewRect.top = yOffset;
            previewRect.right = previewWidth + xOffset;
            previewRect.bottom = previewHeight + yOffset;
        }

        /**
         * After FrameLayout places the child, its bounds are overwritten with previewRect so the
         * preview stays centred at the computed aspect.
         */
        @Override
        public void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            textureView.layout(previewRect.left, previewRect.top, previewRect.right, previewRect.bottom);
        }
    }

    /**
     * Runs on TimerScheduler; a failing takePicture clears captureFlag so a later capture is not
     * blocked.
     */
    public static class TakePictureTask implements Runnable {

        private final CameraController controller;
        private final FrameCallback frameCallback;

        public TakePictureTask(CameraController controller, FrameCallback frameCallback) {
            this.controller = controller;
            this.frameCallback = frameCallback;
        }

        @Override
        public void run() {
            try {
                // Only the third callback is given, so onPictureTaken receives JPEG data.
                controller.camera.takePicture(null, null, new PictureTakenCallback(this));
            } catch (RuntimeException e) {
                e.printStackTrace();
                controller.captureFlag.set(false);
            }
        }
    }

    public static class PictureTakenCallback implements Camera.PictureCallback {

        private final TakePictureTask task;

        public PictureTakenCallback(TakePictureTask task) {
            this.task = task;
        }

        /**
         * Preview is stopped by takePicture, so it is restarted before the flag is cleared and the
         * JPEG is delivered with the current displayOrientation.
         */
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            task.controller.openAndStartPreview(false);
            task.controller.captureFlag.set(false);
            if (task.frameCallback != null) {
                task.frameCallback.onFrame(data, task.controller.displayOrientation, false);
            }
        }
    }

    /**
     * Skips when the camera or parameters are missing, or when the container has no width yet
     * because it is not laid out. Example: a chosen 1280x720 size sets aspect 1280/720 ≈ 1.78, so
     * a 1080-wide portrait container gets a preview about 1920 high. Preview is stopped before
     * setParameters because the preview size cannot change while running; callers restart it, and
     * a rejected parameter set is only printed.
     */
    private void updatePreviewSize(int containerWidth, int containerHeight) {
        if (cameraParameters == null || camera == null) {
            return;
        }

        if (containerWidth <= 0) {
            return;
        }

        Camera.Parameters params = camera.getParameters();
        List<Camera.Size> previewSizes = params.getSupportedPreviewSizes();

        // 选择最佳尺寸（根据实际TextureView尺寸）
        Camera.Size bestSize = chooseBestSize(previewSizes);

        previewSize = bestSize;
        // 设置相机参数
        cameraParameters.setPreviewSize(bestSize.width, bestSize.height);

        // 根据实际预览尺寸调整 PreviewView 的宽高比
        previewContainer.setAspectRatio((float) previewSize.width * 1.0f / previewSize.height);

        camera.setDisplayOrientation(getOrientationDegrees());

        stopPreview();

        try {
            // 应用参数到相机
            camera.setParameters(cameraParameters);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Collects sizes at least as large as the TextureView with an exactly equal aspect in either
     * orientation and returns the smallest by area. Example with a 1080x1920 view: 1920x1080 fails
     * the first test (1080 < 1920) but passes the swapped one, since 1920*1080 == 1080*1920. A 0x0
     * view makes every size a candidate, so the smallest size wins. Without candidates it takes
     * the first size strictly larger in both dimensions in list order, else the first size; an
     * empty list throws.
     */
    private Camera.Size chooseBestSize(List<Camera.Size> sizes) {
        int displayWidth = previewContainer.textureView().getWidth();
        int displayHeight = previewContainer.textureView().getHeight();
        Camera.Size bestSize = sizes.get(0); // 默认选择第一个
        List<Camera.Size> candidates = new ArrayList<Camera.Size>();
        for (Camera.Size size : sizes) {
            // 找到留白最小的尺寸（最小的满足 displayWidth x displayHeight 且宽高比相等）
            if (size.width >= displayWidth && size.height >= displayHeight) {
                if (size.width * displayHeight == size.height * displayWidth) {
                    candidates.add(size);
                    continue;
                }
            }
            // 找到留白最小的尺寸（最小的满足 displayHeight x displayWidth 且宽高比相等）
            if (size.height >= displayWidth && size.width >= displayHeight) {
                if (size.width * displayWidth == size.height * displayHeight) {
                    candidates.add(size);
                }
            }
        }
        if (!candidates.isEmpty()) {
            bestSize = Collections.min(candidates, sizeComparator);
        } else {
            for (Camera.Size size : sizes) {
                // 找到第一个大于 displayWidth x displayHeight 的尺寸
                if (size.width > displayWidth && size.height > displayHeight) {
                    bestSize = size;
                    break;
                }
            }
        }
        return bestSize;
    }

    /**
     * Areas are computed as long to avoid int overflow, and signum turns the difference into -1, 0
     * or 1.
     */
    private Comparator<Camera.Size> sizeComparator = new Comparator<Camera.Size>() {
        @Override
        public int compare(Camera.Size size1, Camera.Size size2) {
            // 按面积排序（升序）
            long result = (long) size1.width * size1.height - (long) size2.width * size2.height;
            return Long.signum(result);
        }
    };

    /**
     * Unknown modes fall back to auto. A RuntimeException from setParameters, such as an
     * unsupported mode, is not caught here.
     */
    private void applyFlashMode(int flashMode) {
        if (cameraParameters == null || camera == null) {
            return;
        }
        switch (flashMode) {
            case 1:
                cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                break;
            case 2:
                cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
                break;
            case 0:
                cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                break;
            default:
                cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
                break;
        }
        camera.setParameters(cameraParameters);
    }

    private void cancelPendingFocus() {
        camera.cancelAutoFocus();
        TimerScheduler.cancelTimer();
    }

    /**
     * Schedules the focus runnable through TimerScheduler; it locks the controller, skips while
     * the camera is closed or capture is pending, ignores the focus result and swallows any error.
     */
    private void startAutoFocus() {
        TimerScheduler.startTimer(new Runnable() {
            @Override
            public void run() {
                synchronized (CameraController.this) {
                    if (camera != null && !captureFlag.get()) {
                        try {
                            camera.autoFocus(new Camera.AutoFocusCallback() {
                                @Override
                                public void onAutoFocus(boolean success, Camera camera) {
                                }
                            });
                        } catch (Throwable e) {
                            // 对焦失败时忽略
                        }
                    }
                }
            }
        });
    }

    private void openCamera() {
        try {
            if (camera == null) {
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                // The loop does not stop early, so with several back cameras the highest index is
                // used.
                for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                    Camera.getCameraInfo(i, cameraInfo);
                    if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                        this.cameraId = i;
                    }
                }
                try {
                    camera = Camera.open(cameraId);
                } catch (Throwable e) {
                    e.printStackTrace();
                    // On an open failure without camera permission, openAndStartPreview(true)
                    // notifies the flash support listener; either way the method returns with
                    // camera still null.
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        openAndStartPreview(true);
                    }
                    return;
                }
            }

            // Parameters are fetched only once per controller and keep the NV21 preview format
            // that compressFrame and the frame length check rely on.
            if (cameraParameters == null) {
                cameraParameters = camera.getParameters();
                cameraParameters.setPreviewFormat(ImageFormat.NV21);
            }

            updatePreviewSize(previewContainer.getWidth(), previewContainer.getHeight());

            camera.setPreviewTexture(surfaceTexture);

            setupPreviewCallback();

            // The camera is now non-null, so this starts preview and the autofocus timer.
            openAndStartPreview(false);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * NV21 uses 12 bits per pixel, so a 1080x1920 view gives 1080*1920*12/8 = 3,110,400 bytes. The
     * size comes from the view, while frames are checked against the preview size.
     */
    private void setupPreviewCallback() {
        if (previewBuffer == null) {
            previewBuffer = new byte[view.getWidth() * view.getHeight() * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8];
        }

        if (camera != null && callbackSet == activeState) {
            camera.addCallbackBuffer(previewBuffer);
            camera.setPreviewCallback(previewCallback);
        }
    }

    public Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(final byte[] data, Camera camera) {
            // Sampling passes frames where the count before increment is 0, 5, 10, and so on.
            if (frameBusyFlag.get()) return;
            // 每 5 帧处理一帧
            if (frameCount++ % 5 != 0) return;

            // Accepts only full NV21 frames of width*height*1.5 bytes; for 1280x720 that is
            // 1,382,400.
            if (data.length != cameraParameters.getPreviewSize().width * cameraParameters.getPreviewSize().height * 1.5) {
                return;
            }

            // The buffer is handed back to the camera before the frame is compressed on another
            // thread.
            camera.addCallbackBuffer(previewBuffer);

            TimerScheduler.execute(new Runnable() {
                @Override
                public void run() {
                    compressFrame(data);
                }
            });
        }
    };

    /**
     * Compresses the whole preview frame to JPEG at quality 80 and passes it with the display
     * orientation; a callback result of 0 detaches frame delivery. callback must be set, and a
     * frame that runs out of memory is dropped.
     */
    private void compressFrame(byte[] data) {
        if (camera != null && data != null && previewSize != null) {
            YuvImage yuvImage = new YuvImage(data, ImageFormat.NV21, previewSize.width, previewSize.height, null);

            ByteArrayOutputStream outputStream = null;
            try {
                outputStream = new ByteArrayOutputStream(data.length);
                Rect rect = new Rect(0, 0, previewSize.width, previewSize.height);
                yuvImage.compressToJpeg(rect, 80, outputStream);
                byte[] bytes = outputStream.toByteArray();
                if (callback.onPreviewFrame(bytes, getDisplayOrientation(), false) == 0) {
                    detachPreviewCallback();
                }
            } catch (OutOfMemoryError e) {
                // 内存不足时丢弃该帧
            } finally {
                try {
                    outputStream.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Acts only when a callback was registered; it clears the camera callback and stops preview
     * but leaves callbackSet active.
     */
    private void detachPreviewCallback() {
        if (camera != null && callbackSet == activeState) {
            camera.setPreviewCallback(null);
            stopPreview();
        }
    }

    private void stopPreview() {
        if (camera != null) {
            camera.stopPreview();
        }
    }

    /**
     * Without camera permission nothing opens, and only with stopped true is the flash support
     * listener notified. A null camera goes through openCamera, which calls back here once the
     * camera exists; an open camera just restarts preview and autofocus.
     */
    private void openAndStartPreview(boolean stopped) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (stopped) {
                if (errorListener != null) {
                    errorListener.isAvailable();
                }
            }
            return;
        }

        if (camera == null) {
            // 只在第一次或 camera 被 release 后才调用 openCamera()
            openCamera();
        } else {
            // camera 已经存在，重新启动预览并对焦
            camera.startPreview();
            startAutoFocus();
        }
    }
}
