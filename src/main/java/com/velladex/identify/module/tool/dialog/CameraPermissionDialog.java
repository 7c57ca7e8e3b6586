/*
 * Shows a camera permission prompt on the shared permission layout. It fills in the camera tip
 * text and wires two buttons to the base class: the grant button calls requestCameraPermission,
 * and the cancel button reports onPermissionResult(false).
 */
package com.velladex.identify.module.tool.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.velladex.identify.R;
import com.app.identify.feature.identify.permission.dialog.CameraPermissionBaseDialog;

public class CameraPermissionDialog extends CameraPermissionBaseDialog {

    private TextView grantedView;
    private TextView cancelView;
    private TextView tipView;

    private void reloadView() {
        requestCameraPermission();
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(grantedView, this::reloadView);
        QfqFunctionUtil.setClickEvent(cancelView, this::onCancelClicked);
    }

    private void showPermissionTip() {
        tipView.setText(getString(R.string.pub_identify_camera_permission_tip));
    }

    private void onCancelClicked() {
        onPermissionResult(false);
    }

    /**
     * These lookups must run before bindEvents and showPermissionTip, which use the fields without
     * null checks, so onViewCreated calls them first.
     */
    private void findViews() {
        grantedView = rootView.findViewById(R.id.tv_granted);
        cancelView = rootView.findViewById(R.id.tv_cancel);
        tipView = rootView.findViewById(R.id.tv_permission_tip);
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews();
        bindEvents();
        showPermissionTip();
    }

    @Override
    public int getLayoutId() {
        // This is the same layout PermissionDialog uses, so the tv_granted, tv_cancel and
        // tv_permission_tip ids must exist in it.
        return R.layout.pub_identify_4_dialog_fragment_measure_tool_common_permission;
    }


}
