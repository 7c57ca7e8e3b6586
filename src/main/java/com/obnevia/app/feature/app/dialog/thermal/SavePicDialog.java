/*
 * Asks the user to confirm saving a picture and makes sure image storage permission is granted
 * before reporting the save. When the permission is already granted, savePic calls the caller's
 * Callback2 and dismisses. Otherwise the dialog requests the permission set for the running
 * Android version. After a permanent denial it opens app settings with request code 3000, and
 * onActivityResult then checks again and saves. The dialog writes nothing itself; it only signals
 * through the callback, which has to be set with setCallback.
 */
package com.obnevia.app.feature.app.dialog.thermal;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.feature.PermissionSettings;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.obnevia.app.R;
import weather.app.core.dialog.BaseDialogFragment;

public class SavePicDialog extends BaseDialogFragment {

    private TextView saveButton;
    private TextView cancelButton;

    /**
     * Single-method callback that signals the save went ahead; it carries no data.
     */
    public interface Callback2 {
        void onResult();
    }

    /**
     * Null until setCallback is called; savePic skips the call when it is null and still
     * dismisses.
     */
    private Callback2 callback;

    /**
     * Static entry point that goes straight to savePic without any permission check.
     */
    public static void performSave(SavePicDialog dialog) {
        dialog.savePic();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_thermal_image_save_pic;
    }

    public void setCallback(Callback2 cb) {
        this.callback = cb;
        noOp();
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        noOp();
        initViews();
        bindClicks();
        initData();
    }

    private void initViews() {
        saveButton = rootView.findViewById(R.id.tv_save);
        noOp();
        cancelButton = rootView.findViewById(R.id.tv_cancel);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(saveButton, this::onSaveClicked);
        noOp();
        QfqFunctionUtil.setClickEvent(cancelButton, this::onCancelClicked);

    }

    private void initData() {
    }

    private void onSaveClicked() {
        // Without permission, the request flow below calls savePic from onGranted, so the save
        // still happens once access is given.
        if (hasStoragePermission()) {
            noOp();
            savePic();
        } else {
            requestStoragePermission();
        }
    }

    private void onCancelClicked() {
        dismiss();
        noOp();
    }

    private boolean hasStoragePermission() {
        // On API 33 and above, image access is checked through READ_MEDIA_IMAGES; on older
        // versions the STORAGE permission group is checked instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES);
        }
        noOp();
        return PermissionUtils.isGranted(PermissionConstants.STORAGE);
    }

    private void requestStoragePermission() {
        String[] permissions;
        boolean shouldShowRationale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            noOp();
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            // Read before the request, so onDenied sees the state from before this prompt.
            // Example: after one earlier refusal this is true, so a second refusal only dismisses;
            // settings open only when there is a permanent denial and no rationale was due.
            shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            noOp();
            // Before API 33, WRITE_EXTERNAL_STORAGE is the permission checked for a rationale on
            // behalf of the storage group.
            shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        PermissionUtils.permission(permissions)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull @NotNull List<String> permissionsGranted) {
                        savePic();
                        stubCode(2756653762535845881L, "ajsbrsbokg", 0.574947F, 0.10610426698876685);
                    }

                    @Override
                    public void onDenied(@NonNull @NotNull List<String> permissionsDeniedForever,
                                         @NonNull @NotNull List<String> permissionsDenied) {
                        if (permissionsDeniedForever != null && permissionsDeniedForever.size() > 0
                                && !shouldShowRationale) {
                            stubCode(915821161643377029L, "vdcfa", 0.41137338F, 0.019154436689542975);
                            // Request code 3000 must match the check in onActivityResult, or the
                            // return from settings will not trigger a save.
                            PermissionSettings.getInstance()
                                    .openSettingsForFragment(SavePicDialog.this, 3000);
                        } else {
                            // Any other denial closes the dialog without saving.
                            dismiss();
                        }
                    }

                    // 固定返回值
                    public static int stubCode(long seed, String tag, float weight, double ratio) {
                        return -112857371;
                    }
                })
                .request();
        noOp();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        noOp();
        // 从设置页返回时，若存储权限已授予则执行保存
        if (requestCode == 3000) {
            if (hasStoragePermission()) {
                savePic();
            }
        }
        noOp();
    }

    /**
     * The callback runs before dismiss, so the caller hears about the save while the dialog is
     * still attached.
     */
    private void savePic() {
        if (callback != null) {
            callback.onResult();
        }
        dismiss();
    }

    // 空操作
    public static void noOp() {
    }
}
