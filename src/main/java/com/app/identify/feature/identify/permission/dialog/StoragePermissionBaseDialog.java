/*
 * Asks for access to images from a dialog: on API 33 (TIRAMISU) and above it requests
 * READ_MEDIA_IMAGES, and below that it requests the storage permission group.
 * requestStoragePermission runs the request through PermissionUtils. If access was denied forever
 * and no rationale was due beforehand, it opens the app settings with request code 3000, and
 * onActivityResult checks the same permission again for that code on return. Results go through
 * onPermissionResult, which notifies the optional callback and dismisses the dialog.
 */
package com.app.identify.feature.identify.permission.dialog;

import android.Manifest;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import callback.PermissionCallback;

import app.feature.PermissionSettings;

import weather.app.core.dialog.BaseDialogFragment;

public abstract class StoragePermissionBaseDialog extends BaseDialogFragment {
    /**
     * Optional; while it is null, results only dismiss the dialog.
     */
    private PermissionCallback permissionCallback;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the settings screen opened after a permanent denial
        if (requestCode == 3000) {
            boolean isStoragePermission;
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                isStoragePermission = PermissionUtils.isGranted(android.Manifest.permission.READ_MEDIA_IMAGES);
            } else {
                isStoragePermission = PermissionUtils.isGranted(PermissionConstants.STORAGE);
            }
            onPermissionResult(isStoragePermission);
        }
    }

    public void setPermissionCallback(PermissionCallback callback) {
        permissionCallback = callback;
    }

    /**
     * Every path that ends the prompt calls this, so the dialog closes whether or not a callback
     * is set.
     */
    public void onPermissionResult(boolean isAllow) {
        if (null != permissionCallback) {
            permissionCallback.onResult(isAllow);
        }
        dismiss();
    }

    public void requestStoragePermission() {
        String[] permissionArray;
        boolean showRationale;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionArray = new String[]{android.Manifest.permission.READ_MEDIA_IMAGES};
            // On API 33+, both the request and the rationale check use READ_MEDIA_IMAGES.
            showRationale = shouldShowRequestPermissionRationale(android.Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissionArray = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            // Rationale is checked only for READ_EXTERNAL_STORAGE, which stands for the whole
            // storage group requested above.
            showRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        // With nothing to ask for, it returns without calling onPermissionResult, so no callback
        // fires and the dialog stays open.
        if (null == permissionArray || permissionArray.length <= 0) {
            return;
        }
        boolean rationale = showRationale;
        PermissionUtils.permission(permissionArray)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> granted) {
                        onPermissionResult(true);
                    }

                    @Override
                    public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                        // Settings open only when some permission is denied forever and rationale
                        // was false before the request; any other denial, including one where only
                        // part of the group was refused, reports false.
                        if (deniedForever.size() > 0 && !rationale) {
                            PermissionSettings.getInstance().openSettingsForFragment(StoragePermissionBaseDialog.this,
                                    3000);
                        } else {
                            onPermissionResult(false);
                        }
                    }
                }).request();
    }
}
