/*
 * Asks the user for camera access from a dialog: subclasses call requestCameraPermission from a
 * button, which runs the system request through PermissionUtils and reports through
 * onPermissionResult. When the camera was denied forever and no rationale was due before the
 * request, it opens the app settings instead, and onActivityResult checks the grant again on
 * return. Each outcome ends in onPermissionResult, which notifies the registered callback and
 * dismisses the dialog.
 */
package com.app.identify.feature.identify.permission.dialog;

import android.Manifest;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import callback.PermissionCallback;

import app.feature.PermissionSettings;

import weather.app.core.dialog.BaseDialogFragment;

public abstract class CameraPermissionBaseDialog extends BaseDialogFragment {
    /**
     * Set through setPermissionCallback; while it is null, results only dismiss the dialog.
     */
    private PermissionCallback permissionCallback;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the settings screen opened after a permanent denial
        if (requestCode == 30001) {
            boolean isCameraPermission = PermissionUtils.isGranted(PermissionConstants.CAMERA);
            onPermissionResult(isCameraPermission);
        }
    }

    public void requestCameraPermission() {
        // Read before the request, so it reflects earlier prompts: true after an earlier plain
        // denial, false for a permission never asked or already blocked.
        boolean showRationale = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
        PermissionUtils.permission(PermissionConstants.CAMERA)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> granted) {
                        onPermissionResult(true);
                    }

                    @Override
                    public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                        // Settings open only when some permission is denied forever and rationale
                        // was false before the request; a denial right after a rationale-true
                        // state is reported as false.
                        if (deniedForever.size() > 0 && !showRationale) {
                            PermissionSettings.getInstance().openSettingsForFragment(CameraPermissionBaseDialog.this,
                                    30001);
                        } else {
                            onPermissionResult(false);
                        }
                    }
                }).request();
    }


    public void setPermissionCallback(PermissionCallback callback) {
        permissionCallback = callback;
    }

    /**
     * Ends every prompt path: the callback, if set, hears the result before dismiss closes the
     * dialog.
     */
    public void onPermissionResult(boolean isAllow) {
        if (null != permissionCallback) {
            permissionCallback.onResult(isAllow);
        }
        dismiss();
    }

}
