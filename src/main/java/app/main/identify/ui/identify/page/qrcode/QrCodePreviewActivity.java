/*
 * Previews a generated QR code with its text and saves the pair as a JPEG to the shared image
 * collection. The bitmap arrives through ValueStore under "qrCodeImg", which is removed once read,
 * and the text arrives as the "content" extra. Save renders the whole content layout, image and
 * text, rather than the raw bitmap. Below Android 10 a storage permission dialog runs first, and
 * its success callback goes through onPermissionGranted. A result for request code 3000 re-checks
 * the permission and saves. After one successful save, further taps only show the "saved" toast.
 */
package app.main.identify.ui.identify.page.qrcode;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.OutputStream;

import app.camera2.ValueStore;


import callback.PermissionCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseActivity;
import app.main.identify.R;
import com.app.identify.feature.identify.permission.dialog.StoragePermissionDialog;

public class QrCodePreviewActivity extends BaseActivity {
    /**
     * Stays null when the store had no Bitmap; the image view then keeps whatever the layout sets.
     */
    private Bitmap qrBitmap;
    private String content;

    private ImageView backButton;
    private ImageView qrImageView;
    private TextView contentText;
    private TextView saveButton;
    private LinearLayout contentLayout;

    private StoragePermissionDialog scanDialog;
    /**
     * Becomes true only after a MediaStore insert and write succeed, and it is never reset while
     * this activity lives.
     */
    private boolean saved = false;

    private void init() {
        if(qrBitmap != null) {
            qrImageView.setImageBitmap(qrBitmap);
        }
        // isEmpty also treats null as empty, so a missing "content" extra shows empty text.
        if(StringUtils.isEmpty(content)){
            contentText.setText("");
        } else {
            contentText.setText(content);
        }
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::closePage);
        QfqFunctionUtil.setClickEvent(saveButton, this::onSaveClicked);
    }

    private void closePage() {
        finish();
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        qrImageView = findViewById(R.id.iv_qr_code);
        contentText = findViewById(R.id.tv_content);
        saveButton = findViewById(R.id.tv_save);
        contentLayout = findViewById(R.id.ll_content);
    }

    private void checkPermissionAndSave() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // 低于Android10，需要动态申请读写权限
            showScanDialog();
        } else {
            // Android10及以上，可以直接进行图片存储
            saveQrToAlbum();
        }
    }

    private void onSaveClicked() {
        // Stops duplicate copies of the same image after a success; a failed save leaves saved
        // false, so the user can try again.
        if (saved) {
            ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0).show(getResources().getString(R.string.pub_identify_saved));
            return;
        }
        checkPermissionAndSave();
    }

    /**
     * 存储权限对话框授权成功后回调，保存二维码图片
     */
    public static void onPermissionGranted(QrCodePreviewActivity activity) {
        activity.saveQrToAlbum();
    }



    private void saveQrToAlbum() {
        // Captures contentLayout as drawn, so the saved image includes the text under the code. A
        // null capture ends the method with no toast at all.
        Bitmap bitmap = ImageUtils.view2Bitmap(contentLayout);

        if (bitmap != null) {
            Uri file = null;
            try {
                // Exceptions from saving are swallowed and leave file null, which leads to the
                // failure toast. The JPEG is inserted under its own MIME type: utilcodex's
                // save2Album inserts "image/*", which MediaStore rejects from Android 11 on.
                ContentValues values = new ContentValues();
                // The name is the current time in milliseconds plus ".jpg", so two saves in the
                // same millisecond would ask for the same name.
                values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                file = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                // try-with-resources closes the stream before the success check below, so the
                // bytes are flushed by the time saved is set.
                try (OutputStream out = getContentResolver().openOutputStream(file)) {
                    // Quality 100 is the highest JPEG quality value.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
            } catch (Exception e) {
                e.printStackTrace();
                file = null;
            }

            if (file != null) {
                saved = true;
                ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0).show(getResources().getString(R.string.pub_identify_save_success));
            } else {
                ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0).show(getResources().getString(R.string.pub_identify_save_fail));
            }
        }
    }

    // 展示对话框
    private void showScanDialog() {
        // The dialog and its callback are created once and reused. A false result from the dialog
        // is ignored, so nothing is saved and no toast is shown.
        if (scanDialog == null) {
            scanDialog = new StoragePermissionDialog();
            scanDialog.setPermissionCallback(new PermissionCallback() {
                @Override
                public void onResult(boolean success) {
                    if (success) {
                        onPermissionGranted(QrCodePreviewActivity.this);
                    }
                }
            });
        }
        // Showing is skipped on a destroyed fragment manager, and the dialog is not shown twice
        // while it is already added.
        if (!getSupportFragmentManager().isDestroyed()) {
            if (!scanDialog.isAdded()) {
                scanDialog.showDialog(getSupportFragmentManager());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // From Android 13 the check is READ_MEDIA_IMAGES; below that it checks the "STORAGE" name.
        // If neither is granted, the method returns with no message.
        if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Android13及以上检查 READ_MEDIA_IMAGES 权限
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    saveQrToAlbum();
                }
            } else if (PermissionUtils.isGranted("STORAGE")) {
                saveQrToAlbum();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_qr_code_preview;
    }

    @Override
    public void afterCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if(getIntent() != null) {
            // content is read before the views are filled, because init shows it.
            content = getIntent().getStringExtra("content");
        }
        ValueStore store = ValueStore.getInstance();
        // The bitmap is taken out of the store before the views are built, so init can show it.
        Object qrCodeimg = store.get("qrCodeImg");
        store.remove("qrCodeImg");
        if(qrCodeimg instanceof Bitmap) {
            qrBitmap = (Bitmap) qrCodeimg;
        }

        // initViews has to come first, because both the listeners and init use the view fields it
        // sets.
        this.initViews();
        this.initListeners();
        this.init();
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_fff5f5fb);
    }

}
