/*
 * Asks for microphone access through PermissionUtils using the MICROPHONE group name and reports
 * through notifyResult from PermissionDialog, which also dismisses the dialog. A permanent denial
 * opens the app settings page with request code 6000. On return, onActivityResult reports whether
 * the permission is now granted. Unlike the location dialog, no second check follows a grant.
 */
package com.velladex.identify.module.tool.dialog;

import android.Manifest;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.feature.PermissionSettings;

import org.jetbrains.annotations.NotNull;

import com.velladex.identify.R;

public class MicrophonePermissionDialog extends PermissionDialog {
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 6000 matches the code passed to openSettingsForFragment in onDenied, and the result is
        // reported whatever resultCode the settings screen returns.
        if (requestCode == 6000) {
            notifyResult(PermissionUtils.isGranted("MICROPHONE"));
        }
    }

    @Override
    public String getPermissionTip() {
        return getString(R.string.pub_identify_microphone_permission_tip);
    }

    @Override
    public void requestPermission() {
        requestMicrophonePermission();
    }

    private void requestMicrophonePermission() {
        // Taken before the request, so onDenied sees whether a rationale was due before the system
        // prompt ran.
        final boolean showRationale = shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO);
        PermissionUtils.permission("MICROPHONE")
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull @NotNull List<String> granted) {
                        notifyResult(true);
                    }

                    @Override
                    public void onDenied(@NonNull @NotNull List<String> deniedForever, @NonNull @NotNull List<String> denied) {
                        // permanently denied: let the user grant it from the settings screen
                        if (deniedForever.size() > 0 && !showRationale) {
                            PermissionSettings.getInstance().openSettingsForFragment(MicrophonePermissionDialog.this, 6000);
                        } else {
                            notifyResult(false);
                        }
                    }
                })
                .request();
    }
}
