/*
 * Shows a live camera preview with two buttons that switch the camera view's focus mode off and
 * on. The preview runs between onResume and onPause, but only while the camera permission is
 * granted. Without it, the authorize prompt stays visible, and tapping it reopens the permission
 * dialog through initPermissionCheck, whose result lands in updateCameraVisibility.
 */
package app.pub.identify.ui.tool.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;


import vch.qqf.common.utils.QfqFunctionUtil;

import com.toolkit.identify.R;
import app.core.pub.identify.widget.camera.CameraView;

public class MagnifierFragment extends BaseIdentifyFragment {
    private CameraView cameraView;
    private ImageView zoomOutButton, zoomInButton;
    private TextView authorizeText;

    public static MagnifierFragment newInstance(boolean isBack) {
        Bundle args = new Bundle();
        MagnifierFragment fragment = new MagnifierFragment();
        fragment.setBackVisible(isBack);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_magnifier;
    }

    @Override
    public void onCreateView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        initViews();
        bindClickListeners();
        initPermissionCheck();
    }

    private void initViews() {
        cameraView = findViewById(R.id.camera_view);
        zoomOutButton = findViewById(R.id.iv_zoom_out);
        zoomInButton = findViewById(R.id.iv_zoom_in);
        authorizeText = findViewById(R.id.tv_authorize);
    }

    private void bindClickListeners() {
        zoomOutButton.setOnClickListener(this::onZoomOutClick);
        zoomInButton.setOnClickListener(this::onZoomInClick);
        QfqFunctionUtil.setClickEvent(authorizeText, this::onAuthorizeClick);
    }

    private void initPermissionCheck() {
        // If permission is already granted, the prompt is hidden and starting the preview is left
        // to onResume. Otherwise the dialog's answer is handled by updateCameraVisibility.
        if (PermissionUtils.isGranted("CAMERA")) {
            authorizeText.setVisibility(View.GONE);
        } else {
            showPermissionDialog(this::updateCameraVisibility);
        }
    }

    private void onZoomOutClick(View v) {
        if (cameraView != null) {
            // The zoom-out button turns focus off and the zoom-in button turns it on; neither
            // changes a zoom level here.
            cameraView.setFocusEnabled(false);
        }
    }

    private void onZoomInClick(View v) {
        if (cameraView != null) {
            cameraView.setFocusEnabled(true);
        }
    }

    private void onAuthorizeClick() {
        // Runs the same flow as on creation, so tapping after a denial shows the dialog again.
        initPermissionCheck();
    }

    /**
     * Permission dialog callback. On grant, startPreview is called right away because onResume has
     * already run. On denial, the prompt stays visible for a retry.
     */
    private void updateCameraVisibility(boolean isGranted) {
        if (isGranted) {
            authorizeText.setVisibility(View.GONE);
            if (cameraView != null) {
                cameraView.startPreview();
            }
        } else {
            authorizeText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            // The preview is stopped on every pause, and onResume restarts it only if permission
            // is still granted and the view exists.
            cameraView.stopPreview();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (PermissionUtils.isGranted("CAMERA") && cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_magnifier_instruction_content);
    }

    @Override
    public String getTitleText() {
        return getString(R.string.pub_identify_magnifier);
    }
}
