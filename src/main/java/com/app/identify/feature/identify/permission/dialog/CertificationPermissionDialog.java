/*
 * Asks for camera access during certification: disagree reports a refusal through
 * onPermissionResult and dismisses the dialog. Agree starts the camera request of the base class,
 * whose result also ends in onPermissionResult.
 */
package com.app.identify.feature.identify.permission.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.app.identify.R;

public class CertificationPermissionDialog extends CameraPermissionBaseDialog {
    private TextView disagreeButton;
    private TextView agreeButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_certification_permission;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        // Listeners are bound after initViews so that the button fields are already set.
        bindListeners();
    }

    private void initViews() {
        disagreeButton = rootView.findViewById(R.id.tv_disagree);
        agreeButton = rootView.findViewById(R.id.tv_agree);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(disagreeButton, this::onDisagreeClick);
        QfqFunctionUtil.setClickEvent(agreeButton, this::onAgreeClick);
    }

    private void onDisagreeClick() {
        // Reports false without asking the system for anything.
        onPermissionResult(false);

    }

    private void onAgreeClick() {
        requestCameraPermission();
    }

}
