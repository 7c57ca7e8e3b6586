/*
 * Shows a storage permission dialog with a close icon and an action button. Close reports a
 * refusal through onPermissionResult and dismisses the dialog. The action starts
 * requestStoragePermission, whose grant, denial or settings round trip also ends in
 * onPermissionResult.
 */
package com.app.identify.feature.identify.permission.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.app.identify.R;

public class StoragePermissionDialog extends StoragePermissionBaseDialog {
    private ImageView closeButton;
    private TextView operationButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_storage_permission;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        // Binding must follow initViews, since the click handlers attach to the fields it sets.
        bindListeners();
    }

    private void initViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        operationButton = rootView.findViewById(R.id.tv_operation);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(operationButton, this::onOperationClick);
    }

    private void onCloseClick() {
        onPermissionResult(false);
    }

    private void onOperationClick() {
        requestStoragePermission();
    }
}
