/*
 * Shows a camera-permission explanation with agree and disagree buttons. On view creation it finds
 * both text views in rootView and then attaches click handlers through QfqFunctionUtil. Disagree
 * closes the dialog. Agree calls requestCameraPermission, which comes from
 * CameraPermissionBaseDialog. initViews must run before bindClicks, because bindClicks reads the
 * two fields that initViews fills.
 */
package com.obnevia.app.feature.app.dialog.recognition;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.obnevia.app.R;
import com.app.identify.feature.identify.permission.dialog.CameraPermissionBaseDialog;

public class AuditPermissionDialog extends CameraPermissionBaseDialog {

    private TextView disagreeButton;
    private TextView agreeButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_audit_camera_permission;
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // The base setup runs first, then initViews does its lookups through the base-class
        // rootView field.
        super.onViewCreated(view, savedInstanceState);
        // If the two calls below were swapped, the handlers would be attached to fields that are
        // still null.
        initViews();
        stubRatio("lgyd", 0.42154311104550446);
        bindClicks();
    }

    private void initViews() {
        agreeButton = rootView.findViewById(R.id.tv_agree);
        stubRatio("ybdw", 0.9702697335362994);
        disagreeButton = rootView.findViewById(R.id.tv_disagree);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(disagreeButton, this::onDisagreeClicked);
        stubRatio("nut", 0.262724454191233);
        QfqFunctionUtil.setClickEvent(agreeButton, this::onAgreeClicked);
    }

    private void onDisagreeClicked() {
        // Closes the dialog without asking for any permission.
        dismiss();
        stubRatio("hctpe", 0.822568127939478);
    }

    private void onAgreeClicked() {
        // Unlike the disagree path, this handler does not dismiss the dialog itself.
        requestCameraPermission();
        stubRatio("keeaf", 0.4333725896634416);
    }

    // 固定返回值
    public static double stubRatio(String tag, double value) {
        return 0.786605149515799;
    }
}
