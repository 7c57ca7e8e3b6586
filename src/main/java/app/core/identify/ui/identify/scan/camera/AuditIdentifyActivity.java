/*
 * Runs a camera screen that identifies either a plant (type 4, the plant radio button) or an
 * animal (type 5, the animal radio button). initData reads the type from the launch intent and
 * closes the screen for any other value, then prepares the save directory, views and listeners. A
 * photo arrives either from the CameraView callback, saved as pic.jpeg, or from the gallery picker
 * through onActivityResult, and both paths meet in processImage, which compresses the file into
 * saveDir. After compression, prepareAndIdentify refreshes the access token if needed, and
 * startIdentify sends the file to IdentifyHelper, stores the result in ValueStore and opens
 * AuditResultActivity, with a loading dialog spanning compression through the request.
 */
package app.core.identify.ui.identify.scan.camera;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.ThreadMode;

import app.feature.HistoryDbManager;
import app.feature.IdentifyHelper;
import app.feature.ImagePicker;
import app.feature.TokenManager;

import app.util.core.CameraController;
import com.obmeren.module.ui.module.identify.audit.AuditResultActivity;

import app.result.LogItemListParser;

import app.camera2.ImageCompressor;
import app.camera2.ValueStore;

import compress.FileRenameCallback;

import callback.PermissionCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;


import app.ocr.event.OcrEventConstants;

import app.support.ResultCallback;
import app.support.ResultStatusCallback;
import app.support.TaskHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseActivity;
import app.core.api.exception.IdentifyException;
import app.suite.module.R;
import app.core.pub.identify.widget.camera.CameraView;
import com.obnevia.app.feature.app.dialog.recognition.LoadingDialog;
import com.app.identify.feature.identify.permission.dialog.StoragePermissionDialog;
import app.vision.recognition.api.bean.BaseResult;

/**
 * 动植物识别拍照页面
 */
public class AuditIdentifyActivity extends BaseActivity {
    private static final String TAG = AuditIdentifyActivity.class.getSimpleName();

    private ImageView closeView;
    private ImageView tipView;
    private CameraView cameraView;
    private RadioGroup radioGroup;
    private ImageView takePicView;
    private ImageView albumView;

    /**
     * Stays -1 until initData reads the intent, and only 4 or 5 survive that check; the radio
     * group listener switches between the two afterwards.
     */
    private int identifyType = -1;
    /**
     * The single pending task that hides the tip, kept so showTipThenHide can cancel it when the
     * selection changes again.
     */
    private TimerTask hideTipTask;
    /**
     * Created on the first tip and reused for every later hide task.
     */
    private Timer timer;
    private LoadingDialog loadingDialog;
    /**
     * The compressed or copied image sent for recognition; it is set only in the compression
     * success callback, and startIdentify sends no request while it is null.
     */
    private File imageFile;
    /**
     * Set in initData to the app files directory plus /audit/identify; camera shots, compressed
     * output and copies of the source all go here.
     */
    private String saveDir;
    private StoragePermissionDialog permissionDialog;

    /**
     * Syncs the radio group with the type from the intent. Checking a button that was not already
     * checked fires the listener from initListeners, which is why initData calls this after
     * initListeners.
     */
    private void init() {
        switch (identifyType) {
            case 4:
                radioGroup.check(R.id.rb_plant);
                break;
            case 5:
                radioGroup.check(R.id.rb_animal);
                break;
            default:
        }
    }

    /**
     * Asks HistoryDbManager whether identifyType was already used today; if so it shows a centered
     * toast and returns true, so both the album and shutter actions stop before doing any work.
     */
    private boolean isDailyLimitReached() {
        if (HistoryDbManager.getInstance().isRepeatedToday(identifyType)) {
            ToastUtils.getDefaultMaker()
                    .setGravity(Gravity.CENTER, 0, 0)
                    .show("今日次数已使用完毕，明日再来吧~");
            return true;
        }
        return false;
    }

    private void onAlbumClick() {
        if (isDailyLimitReached()) return;
        checkPermissionAndPick();
    }

    /**
     * Resolves a gallery Uri to a file path by querying the content resolver and reading the
     * MediaStore DATA column of the first row. If the query throws or returns null, the Uri's own
     * path is used instead; if reading the row fails, the exception is printed and null is
     * returned.
     */
    private String getPathFromUri(Uri uri) {
        String path = null;
        Cursor cursor;
        try {
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
            cursor = null;
        }
        if (cursor == null) {
            path = uri.getPath();
        } else {
            try {
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                path = cursor.getString(columnIndex);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }
        return path;
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(closeView, () -> onCloseClick());

        QfqFunctionUtil.setClickEvent(albumView, () -> onAlbumClick());

        QfqFunctionUtil.setClickEvent(takePicView, () -> onTakePictureClick());

        // Updates identifyType and then shows the tip again for the new type; showTipThenHide
        // chooses the image from identifyType, so it has to run after the assignment.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_animal) {
                    identifyType = 5;
                    tipView.setImageResource(R.drawable.pub_identify_4_animal_tip_icon_2);
                } else if (checkedId == R.id.rb_plant) {
                    identifyType = 4;
                }
                showTipThenHide();
            }
        });
    }

    /**
     * 启动
     *
     * @param identifyType 识别类型
     */
    public static void launch(Context context, int identifyType) {
        // A null context is ignored. The type travels as the IDENTIFY_TYPE extra that initData
        // reads back.
        if (context == null) return;
        Intent intent = new Intent(context, AuditIdentifyActivity.class);
        intent.putExtra("IDENTIFY_TYPE", identifyType);
        context.startActivity(intent);
    }

    /**
     * When TokenManager reports that token type 2 needs a refresh, identification starts only from
     * the fetch's success callback; otherwise it starts right away.
     */
    private void prepareAndIdentify() {
        if (TokenManager.getInstance().needsRefresh(2)) {
            TokenManager.getInstance().fetchAccessToken(2, new ResultStatusCallback() {
                @Override
                public void success() {
                    startIdentify();
                }

                @Override
                public void error() {
                    TaskHelper.dispatchSuccess(this);
                }
            });
        } else {
            startIdentify();
        }
    }

    /**
     * 请求识别
     */
    private <T extends BaseResult> void startIdentify() {
        // Returns without a request until compression has produced a file.
        if (imageFile == null) return;
        LogItemListParser responseParser = new LogItemListParser();
        // 请求服务器
        IdentifyHelper.getInstance().requestRecognition(identifyType, imageFile.getAbsolutePath(), responseParser, new ResultCallback<T>() {
            @Override
            public void onSuccess(T result) {
                // 保存识别结果
                ValueStore.getInstance().put("AUDIT_IDENTIFY_IMG_DATA", result);
                // 打开结果页面
                AuditIdentifyActivity activity = AuditIdentifyActivity.this;
                // The result page receives only the path and the type; the recognition result
                // itself is handed over through ValueStore under AUDIT_IDENTIFY_IMG_DATA, so it is
                // stored before this launch.
                AuditResultActivity.launch(activity, imageFile.getAbsolutePath(), identifyType);
                dismissLoading();
            }

            @Override
            public void onFailure(IdentifyException exception) {

                // Shows the server's error code and message when an exception is given, else the
                // generic request-failure string. Both outcomes dismiss the loading dialog opened
                // in processImage.
                if (exception != null) {
                    ToastUtils.showShort("errorCode:" + exception.getError_code() +
                            ",errorMessage:" + exception.getError_msg());
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
                }
                dismissLoading();
            }
        });
    }

    /**
     * 拍摄结果
     */
    private CameraController.BitmapCallback pictureCallback = new CameraController.BitmapCallback() {
        @Override
        public void onBitmap(Bitmap bitmap, int degree) {
            // Each shot is written to the same saveDir/pic.jpeg; the rename callback in
            // processImage recognizes this path and supplies a timestamped name. If saving fails,
            // nothing further happens.
            FileUtils.createOrExistsDir(saveDir);
            File file = new File(saveDir + "/pic.jpeg");
            boolean ok = ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG);
            if (ok) {
                processImage(file.getAbsolutePath());
            }
        }
    };

    private void dismissLoading() {
        // The isAdded check skips dismissing a dialog that is not currently shown.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * One LoadingDialog is reused, and it is shown only while the fragment manager is alive and
     * the dialog is not already added, so repeated calls don't stack dialogs.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.showDialog(getSupportFragmentManager());
        }
    }

    /**
     * A path that does not exist returns before the loading dialog appears. Otherwise loading is
     * shown and the file goes to ImageCompressor with output in saveDir; success stores the file
     * in imageFile and continues to prepareAndIdentify, while an error shows a toast and dismisses
     * loading.
     */
    private void processImage(String sourceImgPath) {
        if (!FileUtils.isFileExists(sourceImgPath)) return;
        final File sourceFile = FileUtils.getFileByPath(sourceImgPath);
        ImageCompressor.CompressCallback callback = new ImageCompressor.CompressCallback() {
            @Override
            public void onSuccess(File compressedFile) {
                imageFile = compressedFile;
                // When the compressor hands back the source file itself, the source is copied into
                // saveDir under its own name and the copy is used; if the copy fails, imageFile
                // keeps the source path.
                if (imageFile.getAbsolutePath().equals(sourceFile.getAbsolutePath())) {
                    File originFile = new File(saveDir + "/" + sourceFile.getName());
                    boolean ok = FileUtils.copy(sourceFile, originFile);
                    if (ok) {
                        imageFile = originFile;
                    }
                }
                prepareAndIdentify();
            }

            @Override
            public void error(Throwable e) {
                ToastUtils.showShort("压缩失败");
                dismissLoading();
                String log = "--->" + e.getMessage();
            }
        };

        showLoading();
        FileRenameCallback renameCallback = new FileRenameCallback() {
            @Override
            public String getNewName(String origin) {
                // A camera shot at saveDir/pic.jpeg is renamed with the pattern
                // pic_yyyy_MM_dd_HH_mm_ss.jpeg, a gallery image keeps its own file name, and if
                // the source no longer exists the current epoch milliseconds plus .jpeg is used.
                if (FileUtils.isFileExists(sourceFile)) {
                    return sourceFile.getAbsolutePath().equals(saveDir + "/pic.jpeg") ? "pic_" + TimeUtils.getNowString(new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss")) + ".jpeg" : sourceFile.getName();
                } else {
                    return TimeUtils.getNowMills() + ".jpeg";
                }
            }
        };
        ImageCompressor.compress(this, sourceFile, saveDir, callback, renameCallback);
    }

    private void onCloseClick() {
        finish();
    }

    /**
     * Cancels any pending hide first, so a quick second change doesn't hide the new tip early;
     * then shows the tip for the current type and schedules a hide 2000 ms later.
     */
    private void showTipThenHide() {
        if (hideTipTask != null) {
            hideTipTask.cancel();
        }

        switch (identifyType) {
            case 4:
                tipView.setImageResource(R.drawable.pub_identify_4_plant_tip_icon_2);
                break;
            case 5:
                tipView.setImageResource(R.drawable.pub_identify_4_animal_tip_icon_2);
                break;
            default:
        }
        tipView.setVisibility(View.VISIBLE);

        if (timer == null) {
            timer = new Timer();
        }
        hideTipTask = new TimerTask() {
            private void hideTip() {
                tipView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void run() {
                // TimerTask runs on the Timer's background thread, so the visibility change is
                // posted to the UI thread.
                ThreadUtils.runOnUiThread(() -> hideTip());
            }
        };
        timer.schedule(hideTipTask, 2000);
    }

    private void onTakePictureClick() {
        // Same daily limit check as the album path; the photo comes back through pictureCallback.
        if (isDailyLimitReached()) return;
        if (cameraView != null) {
            cameraView.takePicture();
        }
    }

    private void initViews() {
        closeView = (ImageView) findViewById(R.id.iv_close);
        tipView = (ImageView) findViewById(R.id.iv_tip);
        cameraView = (CameraView) findViewById(R.id.camera_view);
        radioGroup = (RadioGroup) findViewById(R.id.rg_group);
        takePicView = (ImageView) findViewById(R.id.iv_take_pic);
        albumView = (ImageView) findViewById(R.id.iv_album);
        // Registers pictureCallback so takePicture results flow into processImage.
        cameraView.setTakePictureCallBack(pictureCallback);
    }

    private void checkPermissionAndPick() {
        String[] permissions;
        // Android 13 and later read images through READ_MEDIA_IMAGES, while older versions use the
        // STORAGE group from PermissionConstants; an empty list returns without any action.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
        }
        if (permissions == null || permissions.length <= 0) return;
        if (PermissionUtils.isGranted(permissions)) {
            ImagePicker.getInstance().pickImageFromActivity(this);
        } else {
            showStoragePermissionDialog();
        }
    }

    private void showStoragePermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = new StoragePermissionDialog();
        }
        // The callback is replaced on every show, and only a granted result opens the picker; a
        // denial does nothing.
        permissionDialog.setPermissionCallback(new PermissionCallback() {
            @Override
            public void onResult(boolean success) {
                if (success) {
                    ImagePicker.getInstance().pickImageFromActivity(AuditIdentifyActivity.this);
                }
            }
        });
        if (!getSupportFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.showDialog(getSupportFragmentManager());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4000 is matched as the request code for the picker result, and only a successful pick is
        // resolved to a path and processed.
        if (requestCode == 4000 && resultCode == RESULT_OK) {
            String path = getPathFromUri(data.getData());
            processImage(path);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration at the start of initData, which happens even when the type
        // check then closes the screen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OcrEventConstants message) {
        // Closes this screen when an event named IDENTIFY_AUDIT_TO_INDEX is posted; null events
        // and events with an empty name are ignored.
        if (message != null && !StringUtils.isEmpty(message.name) && message.name.equals("IDENTIFY_AUDIT_TO_INDEX")) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The preview runs between onResume and onStop; cameraView stays null when initData
        // finished before initViews.
        if (cameraView != null) {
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

    @Override
    public void initData(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Order matters here: the type is validated before any view is bound, and listeners are
        // attached before init checks a radio button, so the selection change reaches the
        // listener.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }

        // Any type other than 4 or 5, including the -1 default for a missing extra, closes the
        // screen.
        if (identifyType != 5 && identifyType != 4) {
            finish();
            return;
        }

        saveDir = getFilesDir().getAbsolutePath() + "/audit/identify";
        if (!FileUtils.isFileExists(saveDir)) {
            FileUtils.createOrExistsDir(saveDir);
        }
        initViews();
        initListeners();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_audit_camera;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }
}
