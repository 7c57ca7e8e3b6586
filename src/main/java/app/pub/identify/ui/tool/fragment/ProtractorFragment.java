/*
 * Overlays an angle dial on a live camera preview and can freeze the current frame so the angle
 * can be read against a still image. If camera permission is not yet granted, it is requested
 * through the inherited permission dialog when the view is first created, and again when the
 * authorize text is tapped; a granted result hides that text and starts the preview. Tapping the
 * status text toggles the lock. Locking asks the camera for a picture, and pictureCallback later
 * shows that bitmap and stops the preview. Unlocking hides the bitmap and restarts the preview.
 * The preview also starts and stops with onResume and onPause.
 */
package app.pub.identify.ui.tool.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.util.core.CameraController;

import app.camera2.DisplayUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

import identify.app.module.R;
import app.core.pub.identify.widget.camera.CameraView;
import app.client.identify.feature.measure.widget.AngleDialView;

public class ProtractorFragment extends BaseIdentifyFragment {

    private static final String TAG = ProtractorFragment.class.getSimpleName();

    private CameraView cameraView;
    private AngleDialView protractorView;
    private TextView authorizeText;
    private TextView angleText;
    private TextView statusText;
    private ImageView lockImage;

    /**
     * True after a lock tap until the next tap; it is flipped at the end of toggleLock whether or
     * not a picture arrives.
     */
    private boolean locked = false;

    public static ProtractorFragment newInstance(boolean isBackVisible) {
        Bundle args = new Bundle();
        ProtractorFragment fragment = new ProtractorFragment();
        fragment.setBackVisible(isBackVisible);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_protractor2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews3();
        setListeners();
        // Shows the dial's starting angle up front, since updateAngleText runs only from the
        // dial's result listener.
        refreshAngle();
    }

    private void bindViews3() {
        cameraView = findViewById(R.id.camera_view);
        protractorView = findViewById(R.id.protractor_view);
        angleText = findViewById(R.id.tv_angle);
        statusText = findViewById(R.id.tv_status);
        lockImage = findViewById(R.id.iv_lock);
        authorizeText = findViewById(R.id.tv_authorize);
    }

    private void setListeners() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(pictureCallback);
        }
        protractorView.setResultListener(angle -> {
            updateAngleText(angle);
        });
        QfqFunctionUtil.setClickEvent(statusText, () -> {
            toggleLock();
        });
        QfqFunctionUtil.setClickEvent(authorizeText, () -> {
            requestAuthorization();
        });
    }

    private void updateAngleText(float angle) {
        angleText.setText(DisplayUtils.formatFloat(angle) + getString(R.string.pub_identify_angle));
    }

    private void refreshAngle() {
        float angle = protractorView.getCurrentAngle();
        angleText.setText(DisplayUtils.formatFloat(angle) + getString(R.string.pub_identify_angle));
        if (!PermissionUtils.isGranted("CAMERA")) {
            requestCameraPermission();
        }
    }

    private void requestAuthorization() {
        requestCameraPermission();
    }

    private void requestCameraPermission() {
        // A true result hides the authorize text and starts the preview; false leaves the text
        // visible for another attempt.
        showPermissionDialog(isAuthorized -> {
            setAuthorizeVisible(isAuthorized);
        });
    }

    private void setAuthorizeVisible(boolean isVisible) {
        if (isVisible) {
            // INVISIBLE rather than GONE keeps the layout space of the text.
            authorizeText.setVisibility(View.INVISIBLE);
            startCameraPreview();
        } else {
            authorizeText.setVisibility(View.VISIBLE);
        }
    }

    private void startCameraPreview() {
        // The permission is rechecked here because onResume also calls this method, including
        // before any grant.
        if (PermissionUtils.isGranted("CAMERA") && cameraView != null) {
            cameraView.startPreview();
        }
    }

    private void toggleLock() {
        // Without camera permission the lock state does not change; only a hint toast appears.
        if (!PermissionUtils.isGranted("CAMERA")) {
            ToastUtils.showShort(getString(R.string.pub_identify_protractor_lock_tip));
            return;
        }
        // Going from locked to unlocked hides the frozen frame. Going from unlocked to locked
        // captures the frame.
        if (locked) {
            statusText.setText(getString(R.string.pub_identify_lock));
            lockImage.setVisibility(View.INVISIBLE);
            if (cameraView != null) {
                cameraView.startPreview();
            }
        } else {
            statusText.setText(getString(R.string.pub_identify_re_measure));
            if (cameraView != null) {
                cameraView.takePicture();
            }
        }
        // Flipped before the picture callback fires, so the label already reads re-measure while
        // the capture is pending.
        locked = !locked;
    }

    @Override
    public void onResume() {
        super.onResume();
        startCameraPreview();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    private CameraController.BitmapCallback pictureCallback = new CameraController.BitmapCallback() {
        @Override
        public void onBitmap(Bitmap bitmap, int degree) {
            // On a null bitmap the frozen image stays hidden and the preview keeps running, even
            // though locked is already true.
            if (bitmap == null) {
                return;
            }
            lockImage.setImageBitmap(bitmap);
            lockImage.setVisibility(View.VISIBLE);
            if (cameraView != null) {
                cameraView.stopPreview();
            }
        }
    };

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_protractor_instruction_content);
    }

    @Override
    public String getTitleText() {
        return getString(R.string.pub_identify_protractor);
    }
}
