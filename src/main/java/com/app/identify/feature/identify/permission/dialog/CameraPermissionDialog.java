/*
 * Shows a camera permission prompt pinned to the top of the screen with two buttons. One button
 * reports a refusal at once through onPermissionResult, and the other starts the camera request of
 * the base class. Views are looked up after the base onViewCreated, and the window is resized in
 * onStart.
 */
package com.app.identify.feature.identify.permission.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.app.identify.R;

public class CameraPermissionDialog extends CameraPermissionBaseDialog {
    private TextView notAllowButton;
    private TextView allowButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_camera_permission;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindListeners attaches to the fields that initViews sets, so initViews has to run first.
        initViews();
        bindListeners();
    }

    private void initViews() {
        notAllowButton = rootView.findViewById(R.id.tv_not_allow);
        allowButton = rootView.findViewById(R.id.tv_allow);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(notAllowButton, this::onNotAllowClick);
        QfqFunctionUtil.setClickEvent(allowButton, this::onAllowClick);
    }

    private void onNotAllowClick() {
        onPermissionResult(false);
    }

    private void onAllowClick() {
        requestCameraPermission();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both the dialog and its window are null-checked; if either is missing, nothing is
        // resized.
        if (null != dialog) {
            Window window = dialog.getWindow();
            if (null != window) {
                WindowManager.LayoutParams wl = window.getAttributes();
                wl.gravity = Gravity.TOP;
                wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // Width is the screen width minus 32dp in pixels; for example, a 1080px-wide
                // screen at density 3 gives 1080 - 96 = 984px.
                wl.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32);
                window.setAttributes(wl);
            }
        }
    }
}
