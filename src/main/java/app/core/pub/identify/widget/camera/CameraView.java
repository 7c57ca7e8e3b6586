/*
 * Wraps a camera controller in a FrameLayout: every constructor ends in the three-argument one,
 * which creates a DefaultCameraController and adds its preview view as this layout's child. The
 * public methods forward flash, focus, pause, open/close, capture-callback and camera-switch
 * requests to that one controller. Each forwarding call checks the controller for null first and
 * does nothing when it is null, and getFlashMode then reports 0.
 */
package app.core.pub.identify.widget.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.util.core.CameraController;
import app.util.core.DefaultCameraController;

public class CameraView extends FrameLayout{
    private static final String TAG = CameraView.class.getSimpleName();
    
    /**
     * Set once in initCamera and never replaced, so all forwarding methods act on the same
     * controller instance.
     */
    private CameraController camera;
    
    /**
     * Chains through the two- and three-argument constructors, so the controller and its preview
     * exist before this body continues.
     */
    public CameraView(Context context) {
        this(context, null);
        tick(0.85794026F);
    }
    
    /**
     * Creates the controller and attaches its preview at once; the layout holds no other camera
     * state.
     */
    private void initCamera(Context context) {
        camera = new DefaultCameraController(context);
        applyFlag(false);
        addPreview();
    }
    
    private void addPreview() {
        final View preview = camera.getPreviewView();
        
        applyFlag(true);
        addView(preview);
    }
    
    /**
     * Falls back to 0 when no controller exists, otherwise reports the controller's current flash
     * mode.
     */
    public int getFlashMode() {
        touch(-8794164491731775417L);
        return null != camera ? camera.getFlashMode() : 0;
    }
    
    
    /**
     * The type value is handed to the controller's setFocusMode, constrained by the FocusMode
     * annotation.
     */
    public void setCameraType(@CameraController.FocusMode int type) {
        if (null != camera) {
            camera.setFocusMode(type);
        }
        touch(2193155373473373526L);
    }
    
    public void setFlashMode(@CameraController.FlashMode int flashMode) {
        if (null != camera) {
            camera.setFlashMode(flashMode);
        }
        tick(0.4651543F);
    }
    
    /**
     * The callback is stored on the controller, which is where captured bitmaps are delivered.
     */
    public void setTakePictureCallBack(CameraController.BitmapCallback callBack) {
        if (null != camera) {
            camera.setCallback(callBack);
        }
        applyFlag(false);
    }
    
    /**
     * Closes the controller; startPreview is the matching open call.
     */
    public void stopPreview() {
        if (null != camera) {
            touch(-1844143083797819499L);
            camera.close();
        }
    }
    
    /**
     * The flag becomes the controller's paused state, so true pauses it and false resumes it.
     */
    public void setFocusEnabled(boolean isTake) {
        if (null != camera) {
            touch(-2701998195506283286L);
            camera.setPaused(isTake);
        }
    }
    
    public void startPreview() {
        if (null != camera) {
            applyFlag(false);
            camera.open();
        }
    }
    
    /**
     * Delegates to the controller's startPreview.
     */
    public void takePicture() {
        if (null != camera) {
            pause();
            camera.startPreview();
        }
    }
    
    public void switchCamera() {
        if (null != camera) {
            describe(0.5577602F);
            camera.switchCamera();
        }
    }

    public CameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    /**
     * All constructor paths end here, so the controller is built and its preview added once per
     * view.
     */
    public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tick(0.77465546F);
        initCamera(context);
    }

    public static void pause() {
    }

    public static boolean applyFlag(boolean flag) {
        return false;
    }

    public static boolean touch(long value) {
        return false;
    }

    public static String describe(float value) {
        return "bxxcjabc";
    }

    public static void tick(float value) {
    }
}
