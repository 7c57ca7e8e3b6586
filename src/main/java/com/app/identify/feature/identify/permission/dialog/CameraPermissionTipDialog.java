/*
 * Shows a camera permission tip with a close icon and an action button: close reports a refusal,
 * and the action starts the camera request of the base class. An optional message passed to the
 * constructor replaces the layout's body text once the views are ready. With the no-argument
 * constructor, the layout's own text stays.
 */
package com.app.identify.feature.identify.permission.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.app.identify.R;

public class CameraPermissionTipDialog extends CameraPermissionBaseDialog {
    private ImageView closeButton;
    private TextView operationButton;
    private TextView contentText;
    /**
     * Null with the no-argument constructor; showContent skips null or empty values, so the layout
     * text is kept.
     */
    private String message;

    public CameraPermissionTipDialog(String message) {
        this.message = message;
    }

    public CameraPermissionTipDialog() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_camera_permission_tip;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindListeners();
        // Runs last because it writes into contentText, which initViews sets.
        showContent();
    }

    private void initViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        operationButton = rootView.findViewById(R.id.tv_operation);
        contentText = rootView.findViewById(R.id.tv_content);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(operationButton, this::onOperationClick);
    }

    private void showContent() {
        if (!StringUtils.isEmpty(message)) {
            contentText.setText(message);
        }
    }

    private void onOperationClick() {
        requestCameraPermission();
    }

    private void onCloseClick() {
        onPermissionResult(false);
    }
}
