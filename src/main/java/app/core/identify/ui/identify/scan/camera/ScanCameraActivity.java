/*
 * Drives a capture-to-recognition flow: a photo comes from the camera or the gallery, is shown for
 * cropping, and the cropped bitmap is saved as a JPEG, compressed, and sent for recognition. The
 * camera preview and the crop panel are two modes switched by container visibility in
 * showCameraMode and showCropMode. After confirm, the steps chain through callbacks in a fixed
 * order: saveImageFile, compressPicture, ensureToken, requestRecognition (which first runs
 * saveRecord), then openResultPage. All steps share photoFile, which init sets once, and
 * displayImageView, which carries the cropped bitmap to the background save. The loading dialog
 * stays up across the chain and each failure branch hides it.
 */
package app.core.identify.ui.identify.scan.camera;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.InputStream;

import app.feature.HistoryDbManager;
import app.feature.IdentifyHelper;
import app.feature.ImagePicker;
import app.feature.TokenManager;
import app.util.core.CameraController;
import app.camera2.FileHelper;
import app.camera2.ImageCompressor;
import callback.PermissionCallback;
import app.support.ResultCallback;
import app.support.ResultListener;
import app.support.ResultStatusCallback;
import app.support.TaskHelper;
import compress.FileRenameCallback;
import app.result.SortedResultParser;
import app.dao.IdentifyRecord;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseActivity;
import app.core.identify.R;
import app.core.api.exception.IdentifyException;
import app.core.pub.identify.widget.camera.CameraView;
import app.core.common.identify.view.crop.CropView;
import app.core.identify.widget.ui.crop.ImageCropView;
import com.app.identify.feature.identify.permission.dialog.StoragePermissionDialog;
import com.landerex.identify.feature.identify.dialog.loading.LoadingDialog;
import app.vision.recognition.api.bean.GeneralResult;
import app.vision.recognition.api.bean.GeneralData;

public class ScanCameraActivity extends BaseActivity {

    private ImageView backButton;
    private ImageView lightButton;
    private ImageView takePhotoButton;
    private ImageView displayImageView;
    private CameraView cameraView;
    private CropView overlayView;
    private ImageCropView cropImageView;
    /**
     * Single target file: the cropped JPEG is written here, it is the compression source, and its
     * absolute path is sent for recognition and stored on the result data.
     */
    private File photoFile;
    private Handler handler = new Handler();
    private LoadingDialog loadingDialog;
    private ConstraintSet constraintSet;
    private ConstraintLayout takePictureContainer;
    private ConstraintLayout cropContainer;
    private TextView confirmTextView;
    private StoragePermissionDialog albumPermissionDialog;

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public void initActivity(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Order matters: initView must fill the view fields before setListeners dereferences them,
        // and init sets photoFile, which every later save step needs.
        initView();
        setListeners();
        init();
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_audit_scan_camera;
    }

    private void init() {
        if (confirmTextView != null) {
            confirmTextView.setText(getResources().getString(R.string.pub_identify_start_identify));
        }
        // Set once per activity, so each confirm overwrites the same file rather than creating a
        // new one.
        photoFile = FileHelper.getPicFile(this);
    }

    private void initView() {
        takePictureContainer = findViewById(R.id.take_picture_container);
        cropContainer = findViewById(R.id.crop_container);
        lightButton = findViewById(R.id.light_button);
        cameraView = findViewById(R.id.camera_view);
        displayImageView = findViewById(R.id.display_image_view);
        cropImageView = findViewById(R.id.crop_view);
        overlayView = findViewById(R.id.overlay_view);
        takePhotoButton = findViewById(R.id.take_photo_button);
        backButton = findViewById(R.id.iv_back);
        // Looked up inside cropContainer, so this is the crop panel's confirm label, the same view
        // that setListeners gives confirmClickListener.
        confirmTextView = cropContainer.findViewById(R.id.tv_confirm);
        constraintSet = new ConstraintSet();
        constraintSet.clone(takePictureContainer);
    }

    private void setListeners() {
        // Registers the capture callback before any button can trigger takePicture, so every
        // captured bitmap reaches the crop panel.
        setupCamera();
        // 灯光控制
        lightButton.setOnClickListener(flashClickListener);
        // 相册
        View albumButton = findViewById(R.id.album_button);
        albumButton.setOnClickListener(albumClickListener);
        // 拍照
        takePhotoButton.setOnClickListener(takePhotoClickListener);
        // cropLayout
        if (cropContainer != null) {
            // The language selector in the shared crop layout is hidden for this screen.
            cropContainer.findViewById(R.id.ll_language_type).setVisibility(View.GONE);
            View confirmView = cropContainer.findViewById(R.id.tv_confirm);
            confirmView.setOnClickListener(confirmClickListener);

            //取消按钮
            View cancelView = cropContainer.findViewById(R.id.ll_cancel);
            cancelView.setOnClickListener(cancelClickListener);

            //旋转按钮
            View rotateView = cropContainer.findViewById(R.id.ll_rotate);
            rotateView.setOnClickListener(rotateClickListener);
        }
        // 返回
        QfqFunctionUtil.setClickEvent(backButton, () -> closeActivity());
    }

    private View.OnClickListener flashClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // 0 关闭闪光灯，1 开启闪光灯
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }
            updateFlashIcon();
        }
    };

    private View.OnClickListener albumClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            //动态申请权限打开相册
            String[] ALBUM_PERMISSION = null;
            // API 33 and above asks only for READ_MEDIA_IMAGES; older releases use the storage
            // group from PermissionConstants. A null or empty array makes the tap do nothing.
            if (Build.VERSION.SDK_INT >= 33) {
                ALBUM_PERMISSION = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            } else {
                ALBUM_PERMISSION = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            }
            if (ALBUM_PERMISSION != null && ALBUM_PERMISSION.length > 0) {
                // With permission already held the picker opens directly; otherwise the
                // explanatory dialog is shown first.
                if (PermissionUtils.isGranted(ALBUM_PERMISSION)) {
                    //相册
                    ImagePicker.getInstance().pickImageFromActivity(ScanCameraActivity.this);
                } else {
                    showAlbumPermissionDialog();
                }
            }
        }
    };

    private void showAlbumPermissionDialog() {
        // Created once and reused, so its callback is attached only on first creation; a granted
        // result opens the picker, a denial does nothing.
        if (albumPermissionDialog == null) {
            albumPermissionDialog = new StoragePermissionDialog();
            albumPermissionDialog.setPermissionCallback(new PermissionCallback() {
                @Override
                public void onResult(boolean granted) {
                    if (granted) {
                        ImagePicker.getInstance().pickImageFromActivity(ScanCameraActivity.this);
                    }
                }
            });
        }
        // Showing is skipped when the fragment manager is destroyed or the dialog is already
        // added, which avoids adding the same fragment twice on repeated taps.
        if (!getSupportFragmentManager().isDestroyed() && !(albumPermissionDialog.isAdded())) {
            albumPermissionDialog.show(getSupportFragmentManager(), "albumPermission");
        }
    }

    private boolean resultPending = false;
    private View.OnClickListener takePhotoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (cameraView != null) {
                // The photo is not returned here; it arrives asynchronously in the BitmapCallback
                // set in setupCamera.
                cameraView.takePicture();
            }
        }
    };

    private View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The crop view's file path is cleared before returning to camera mode.
            cropImageView.setFilePath(null);
            showCameraMode();
        }
    };

    private View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The overlay frame gives the crop rectangle in the crop view's coordinates.
            Rect rect = overlayView.getFrameRect();
            // 裁切的图片
            Bitmap bitmap = cropImageView.cropBitmap(rect);
            // displayImageView is the handoff: saveImageFile later reads the bitmap back from this
            // view's drawable on an IO thread.
            displayImageView.setImageBitmap(bitmap);
            confirmCrop();
        }
    };

    private View.OnClickListener rotateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (cropImageView != null) {
                // Each tap turns the image a further 90 degrees, so four taps bring it back to the
                // start.
                cropImageView.rotate(90);
            }
        }
    };

    private void showCameraMode() {
        updateFlashIcon();
        backButton.setVisibility(View.VISIBLE);
        takePictureContainer.setVisibility(View.VISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
    }

    private void showCropMode() {
        // Flash is forced off whenever the crop panel shows, so returning to camera mode starts
        // with the light off.
        cameraView.setFlashMode(0);
        updateFlashIcon();
        backButton.setVisibility(View.INVISIBLE);
        takePictureContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.VISIBLE);
        // The frame is reset to the overlay's current measured size, so it depends on the overlay
        // having been laid out already.
        overlayView.resetFrame(overlayView.getMeasuredWidth(), overlayView.getMeasuredHeight());
        overlayView.invalidate();
    }

    private void showLoading() {
        //显示loading
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        // Same guard as the permission dialog, so repeated calls across the chain show only one
        // loading dialog.
        if (!getSupportFragmentManager().isDestroyed() && !(loadingDialog.isAdded())) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void hideLoading() {
        //隐藏loading
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void closeActivity() {
        finish();
    }

    private void confirmCrop() {
        // Flash is turned off again before saving, in case it was switched on after the crop panel
        // opened.
        cameraView.setFlashMode(0);
        updateFlashIcon();
        // 保存裁切后的图片
        saveImageFile();
    }

    private void updateFlashIcon() {
        int flashMode = cameraView.getFlashMode();
        // Only mode 1 shows the lit icon; every other value shows the off icon.
        if (flashMode == 1) {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_on);
        } else {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_off);
        }
    }

    private void saveImageFile() {
        // 显示loading
        showLoading();
        // Runs on an IO thread. If the drawable is not a BitmapDrawable the cast throws, and
        // control goes to onFail.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                Bitmap bitmap = ((BitmapDrawable) displayImageView.getDrawable()).getBitmap();
                return ImageUtils.save(bitmap, photoFile, Bitmap.CompressFormat.JPEG);
            }

            @Override
            public void onSuccess(Boolean result) {
                // A null or false save result hides loading and shows a failure toast; only true
                // continues, with loading still visible.
                if (result != null && result) {
                    compressPicture();
                } else {
                    hideLoading();
                    ToastUtils.showShort("识别失败");
                }
            }

            @Override
            public void onFail(Throwable t) {
                // Failure here only hides loading and shows no message.
                super.onFail(t);
                hideLoading();
            }
        });

    }

    /**
     * 压缩图片
     */
    private void compressPicture() {
        // Compresses photoFile into the app's files directory, and the rename callback names every
        // output "pic.jpg".
        ImageCompressor.compress(this, photoFile, getFilesDir().getAbsolutePath(), new ImageCompressor.CompressCallback() {
            @Override
            public void error(Throwable e) {
                String failedMsg = getResources().getString(R.string.pub_identify_compress_pic_fail);
                ToastUtils.showShort(failedMsg);
                hideLoading();
            }

            @Override
            public void onSuccess(File file) {
                // Only a non-null file moves on to the token check; the recognition request later
                // reads photoFile's path, not this returned file's path.
                if (file != null) {
                    String log = "压缩后的图片路径:" + file.getAbsolutePath();
                    ensureToken();
                }
            }
        }, new FileRenameCallback() {
            @Override
            public String getNewName(String oldName) {
                return "pic.jpg";
            }
        });
    }

    private void ensureToken() {
        // A token is fetched only when TokenManager reports that kind 2 needs a refresh; otherwise
        // recognition starts at once.
        if (TokenManager.getInstance().needsRefresh(2)) {
            TokenManager.getInstance().fetchAccessToken(2, new ResultStatusCallback() {
                @Override
                public void success() {
                    requestRecognition();
                }

                @Override
                public void error() {
                    TaskHelper.dispatchSuccess(this);
                }
            });
        } else {
            requestRecognition();
        }
    }

    private void requestRecognition() {
        // The history record is written first; saveRecord calls the listener from both onSuccess
        // and onFail, so recognition runs whether or not the insert worked.
        saveRecord(new ResultListener() {
            @Override
            public void result(Object data) {
                // Recognition kind 13 is requested for photoFile, with SortedResultParser shaping
                // the response into a GeneralResult.
                IdentifyHelper.getInstance().requestRecognition(13, photoFile.getAbsolutePath(), new SortedResultParser(), new ResultCallback<GeneralResult>() {
                    @Override
                    public void onSuccess(GeneralResult result) {
                        hideLoading();
                        //解析识别的数据
                        if (result != null && result.getMaxData() != null) {
                            String dataResult = "dataResult--->" + result.toString();
                            GeneralData data = result.getMaxData();
                            // The local image path is attached so the result page has the source
                            // photo alongside the data.
                            data.setOriginFilePath(photoFile.getAbsolutePath());
                            openResultPage(data);
                        } else {
                            ToastUtils.showShort("未识别到任何结果");
                        }
                    }

                    @Override
                    public void onFailure(IdentifyException exception) {
                        hideLoading();
                        if (exception != null) {
                            // The toast shows the service's error code and message, for example
                            // "errorCode:X,errorMsg:Y"; a null exception gives the generic failure
                            // text.
                            String errorMsg = "errorCode:" + exception.getError_code() + ",errorMsg:" + exception.getError_msg();
                            ToastUtils.showShort(errorMsg);
                        } else {
                            ToastUtils.showShort("识别失败");
                        }
                    }
                });
            }
        });
    }

    private void openResultPage(GeneralData resultData) {
        Intent intent = new Intent(this, ScanResultActivity.class);
        // putExtra only accepts GeneralData if it is Serializable or Parcelable, so the result
        // page reads it back under the key "resultData".
        intent.putExtra("resultData", resultData);
        startActivity(intent);
        // Finishing here means Back from the result page skips this camera screen.
        finish();
    }

    private void saveRecord(ResultListener listener) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // Each request adds one history row with type 2 and the current time in
                // milliseconds; returning null means onSuccess always receives null.
                IdentifyRecord identifyRecord = new IdentifyRecord();
                identifyRecord.setType(2);
                identifyRecord.setRecordTime(TimeUtils.getNowMills());
                HistoryDbManager.getInstance().getTimeDao().insert(identifyRecord);
                return null;
            }

            @Override
            public void onSuccess(Boolean result) {
                if (listener != null) {
                    listener.result(null);
                }

            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                if (listener != null) {
                    listener.result(null);
                }
            }
        });
    }

    /**
     * 获取图片的真实路径
     */
    private String getRealPathFromUri(Uri uri) {
        // The result comes from the content resolver: if the query throws or returns null,
        // uri.getPath() is used; otherwise the DATA column of the first row is read.
        String data = null;
        // 通过Uri查询真实的图片路径
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor == null) {
            data = uri.getPath();
        } else {
            try {
                // The return value of moveToFirst is ignored; on an empty cursor or a missing DATA
                // column the read throws, the exception is caught, and null is returned.
                cursor.moveToFirst();
                data = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Closed in finally, so the cursor is released even when reading the column fails.
                cursor.close();
            }
        }
        return data;
    }

    private void setupCamera() {
        if (cameraView != null) {
            //设置拍照的回调
            cameraView.setTakePictureCallBack(new CameraController.BitmapCallback() {
                @Override
                public void onBitmap(Bitmap bitmap, int size) {
                    // A null bitmap is ignored and the screen stays in camera mode; a real one is
                    // loaded into the crop view before the crop panel opens.
                    if (bitmap != null) {
                        // 隐藏主界面
                        takePictureContainer.setVisibility(View.INVISIBLE);
                        cropImageView.setBitmap(bitmap);
                        showCropMode();
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            // Started in onResume and stopped in onStop, so the preview restarts after returning
            // from the gallery or the permission screen.
            cameraView.startPreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    /**
     * 选择相册，跳转回来在此获取地址
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 4000 is the gallery pick. The path lookup is tried first; if the crop view
        // still has no bitmap, the image is streamed from the content URI instead.
        if (requestCode == 4000) {//相册
            if (resultCode == RESULT_OK) {
                //拿到图片地址
                Uri uri = data.getData();
                cropImageView.setFilePath(getRealPathFromUri(uri));
                if (cropImageView.getBitmap() == null) {
                    try (InputStream in = getContentResolver().openInputStream(uri)) {
                        cropImageView.setBitmap(ImageUtils.getBitmap(in));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // If neither load produced a bitmap, a toast is shown and the screen stays in
                // camera mode.
                if (cropImageView.getBitmap() == null) {
                    ToastUtils.showShort("图片加载失败");
                    return;
                }
                showCropMode();
            }
        } else if (requestCode == 3000) {
            //用户同意权限后打开相册
            if (Build.VERSION.SDK_INT >= 33) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    ImagePicker.getInstance().pickImageFromActivity(ScanCameraActivity.this);
                }
            } else {
                if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                    //相册
                    ImagePicker.getInstance().pickImageFromActivity(ScanCameraActivity.this);
                }
            }
        }
    }

}
