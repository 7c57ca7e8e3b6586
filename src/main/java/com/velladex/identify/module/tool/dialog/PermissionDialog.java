/*
 * Base class for permission prompts that share one layout. onViewCreated finds the tip, grant and
 * cancel views, wires the buttons and fills the tip from getPermissionTip. The grant button calls
 * the subclass's requestPermission and the cancel button reports false. Every outcome goes through
 * notifyResult, which calls the listener set by setListener, if any, and then dismisses.
 */
package com.velladex.identify.module.tool.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callback2.ResultCallback;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.velladex.identify.R;
import weather.app.core.dialog.BaseDialogFragment;

public abstract class PermissionDialog extends BaseDialogFragment {
    private TextView permissionTipView;
    private TextView grantedView;
    private TextView cancelView;
    private ResultCallback listener;

    /**
     * The listener runs before dismiss, and a null listener only skips the callback, so the dialog
     * still closes.
     */
    public void notifyResult(boolean isGranted) {
        if (listener != null) {
            listener.onResult(isGranted);
        }
        this.dismiss();
    }

    private void bindClickEvents() {
        // The null checks let a layout omit either button; that action then simply has no click
        // handler.
        if (cancelView != null) {
            QfqFunctionUtil.setClickEvent(cancelView, this::onCancelClicked);
        }
        if (grantedView != null) {
            QfqFunctionUtil.setClickEvent(grantedView, this::onGrantedClicked);
        }
    }

    private void onGrantedClicked() {
        requestPermission();
    }

    private void findViews() {
        permissionTipView = rootView.findViewById(R.id.tv_permission_tip);
        grantedView = rootView.findViewById(R.id.tv_granted);
        cancelView = rootView.findViewById(R.id.tv_cancel);
    }

    private void showPermissionTip() {
        if (permissionTipView != null) {
            permissionTipView.setText(getPermissionTip());
        }
    }

    private void onCancelClicked() {
        notifyResult(false);
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews();
        bindClickEvents();
        showPermissionTip();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_tool_common_permission;
    }

    public abstract String getPermissionTip();

    public abstract void requestPermission();

    /**
     * Replaces any earlier listener, so only the last one set receives results.
     */
    public void setListener(ResultCallback listener) {
        this.listener = listener;
    }
}
