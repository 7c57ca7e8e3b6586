/*
 * Runs the OCR capture screen, where photos are taken with the camera or picked from an album, and
 * opens the OCR page once the user taps complete. onInit reads the launch extras, binds the views,
 * registers the capture callback and click handlers, then resets the capture cache and the
 * TaskRegistry task list, except in replace mode. In normal mode each camera shot is saved as a
 * JPEG under cache/temp/OCR and appended to photoItems, and the album selection is merged into
 * that list on an IO thread before the UI is refreshed on the main thread. In replace mode, a
 * camera shot or album pick overwrites the TaskRegistry entry at replacePosition, sets result 9011
 * and finishes. Camera preview runs between onResume and onStop.
 */
package app.pub.identify.ui.ocr.album;

import app.scan.identify.ui.ocr.screen.OcrPageActivity;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.tasks.TaskRegistry;

import app.dialog.DialogBuilder;

import com.blankj.utilcode.util.ToastUtils;

import app.feature.UsageLimiter;

import app.feature.PermissionSettings;

import app.service.ServiceRegistry;

import app.util.core.CameraController;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseActivity;
import com.scan.aurorameasure.R.color;
import com.scan.aurorameasure.R.drawable;
import com.scan.aurorameasure.R.id;
import com.scan.aurorameasure.R.layout;
import com.scan.aurorameasure.R.string;
import app.core.pub.identify.widget.camera.CameraView;
import app.pub.identify.ui.ocr.dialog.ExperienceGuideDialog;
import com.app.converter.data.bean.PicBean;
import com.app.converter.data.bean.AlbumItem;

@SuppressWarnings({"deprecation", "DataFlowIssue"})
public class OcrCameraActivity extends BaseActivity {

    private static final String TAG = OcrCameraActivity.class.getSimpleName();
    private TextView completeText;
    private ImageView backButton;
    private LinearLayout flashLayout;
    private ImageView albumButton;
    private ImageView takePhotoButton;
    private ImageView flashIcon;
    private TextView flashStatusText;
    private CameraView cameraView;
    private ConstraintLayout bottomLayout;
    // Cloned from bottomLayout in initViews; visibility changes made on it only show after
    // applyTo(bottomLayout).
    private ConstraintSet constraintSet;
    private ExperienceGuideDialog guideDialog;
    // Assigned only outside replace mode, from TaskRegistry right after its tasks are cleared;
    // holds both camera shots (album flag false) and album picks (album flag true).
    private List<PicBean> photoItems;
    // Upper bound on photos per session; the album picker is given maxPhotos minus the current
    // count, e.g. 3 photos taken leaves a limit of 7.
    private final int maxPhotos = 10;
    private boolean isReplace = false;
    // Index into the TaskRegistry task list to overwrite in replace mode; -1 means none, and every
    // use checks it against the list bounds first.
    private int replacePosition = -1;
    // Passed on to OcrPageActivity.start when the user completes.
    private boolean isFromDailyTool = false;
    // Reused across picker launches; cleared and rebuilt from the album entries each time
    // openPicker runs.
    private List<String> selectedPaths;


    @Override
    public int getStatusBarColor() {
        return getResources().getColor(color.pub_identify_ff000000);
    }

    @Override
    public int getLayoutId() {
        return layout.pub_identify_4_activity_ocr_take_pic;
    }


    // Stops the preview when the screen leaves view; onResume starts it again.
    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    // Views must be bound before setupCamera and init run, since both read fields that initViews
    // assigns.
    @Override
    public void onInit(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // 获取启动参数
        if (getIntent() != null) {
            isReplace = getIntent().getBooleanExtra("isReplace", false);
            replacePosition = getIntent().getIntExtra("replacePosition", -1);
            isFromDailyTool = getIntent().getBooleanExtra("isFromDailyTool", false);
            boolean isFromAppWidget = getIntent().getBooleanExtra("fromAppWidget", false);
            // A launch from the app widget records a statistics event, with the type parameter set
            // to the localized pub_identify_word string.
            if (isFromAppWidget) {
                QfqStatistics.create("touchWidgets_function").params("touchWidgets_function_type", getResources().getString(string.pub_identify_word)).send();
            }
        }
        initViews();
        initClickListeners();
        init();

    }

    private void init() {
        // The complete button starts hidden and only appears once at least one photo is in the
        // list.
        constraintSet.setVisibility(completeText.getId(), ConstraintSet.INVISIBLE);
        constraintSet.applyTo(bottomLayout);

        // Replace mode keeps the cache files and the task list, so the entry being replaced and
        // its neighbours stay intact.
        if (isReplace) {

        } else {
            // Removes the previous session's shots, since createImageFile writes into this same
            // directory.
            String ocrCacheDir = getCacheDir() + "/temp/OCR";
            if (FileUtils.isFileExists(ocrCacheDir)) {
                FileUtils.deleteAllInDir(ocrCacheDir);
            }
            TaskRegistry.getInstance().clearTasks();
            photoItems = TaskRegistry.getInstance().getTasks();
            // 显示引导页
            if (MMKV.defaultMMKV().decodeBool("OCR_IS_FIRST_SHOW", true)) {
                showGuide();
            }

            // When UsageLimiter.checkQuota returns true for these two keys, a dialog with header
            // word_function_interaction is handed to the result service.
            if (UsageLimiter.getInstance().checkQuota("ocr_number_of_use", "OCR_IS_FIRST_PERMANENT_UNLOCK")) {
                DialogBuilder dialog = new DialogBuilder(this);
                dialog.setHeader("word_function_interaction");
                ServiceRegistry.getResultService().showDialog(dialog, null);
            }

        }
    }

    private void initClickListeners() {
        // Registers the capture callback before any click handler can trigger takePicture.
        setupCamera();

        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());

        QfqFunctionUtil.setClickEvent(flashLayout, () -> onFlashClick());

        QfqFunctionUtil.setClickEvent(albumButton, () -> onAlbumClick());

        QfqFunctionUtil.setClickEvent(takePhotoButton, () -> onTakePhotoClick());

        QfqFunctionUtil.setClickEvent(completeText, () -> onCompleteClick());
    }

    private void toggleFlash() {
        if (cameraView != null) {
            // Flash mode toggles between 0 and 1; any mode other than 0 switches to 0.
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }
            // 更新UI
            if (cameraView.getFlashMode() == 1) {
                flashIcon.setImageResource(drawable.pub_identify_4_flash_on_icon_2);
                flashStatusText.setText(getResources().getString(string.pub_identify_open));
            } else {
                flashIcon.setImageResource(drawable.pub_identify_4_flash_off_icon_2);
                flashStatusText.setText(getResources().getString(string.pub_identify_close));
            }
        }
    }

    private void setupCamera() {
        if (cameraView != null) {

            cameraView.setTakePictureCallBack(new CameraController.BitmapCallback() {
                @Override
                public void onBitmap(Bitmap bitmap, int orientation) {
                    // A null bitmap is ignored: nothing is saved and no toast is shown.
                    if (bitmap != null) {
                        File photoFile = createImageFile();
                        // 保存照片到文件
                        ImageUtils.save(bitmap, photoFile, Bitmap.CompressFormat.JPEG);
                        ToastUtils.showShort(getResources().getString(string.pub_identify_take_success));
                        if (isReplace) {
                            List<PicBean> tasks = TaskRegistry.getInstance().getTasks();
                            if (tasks != null) {
                                // If the position is out of range, nothing is replaced and the
                                // screen stays open.
                                if (replacePosition >= 0 && replacePosition < tasks.size()) {
                                    PicBean photoItem = tasks.get(replacePosition);
                                    // The cached bitmap and crop rect are cleared so the entry is
                                    // rebuilt from the new file; marking it non-album keeps it out
                                    // of the album picker's preselection and out of the album
                                    // merge.
                                    photoItem.setBitmap(null);
                                    photoItem.setFilePath(photoFile.getAbsolutePath());
                                    photoItem.setAlbum(false);
                                    photoItem.resetRectF();
                                    // 9011 is the result code paired with request 9010 from
                                    // startForReplace.
                                    setResult(9011);
                                    finish();
                                }
                            }
                        } else {
                            // Appends the shot; the complete label shows the new total, e.g. 3
                            // after the third photo.
                            photoItems.add(new PicBean(photoFile.getAbsolutePath(), false));
                            completeText.setText(String.format(getResources().getString(string.pub_identify_complete_count), photoItems.size()));
                            constraintSet.setVisibility(completeText.getId(), ConstraintSet.VISIBLE);
                            constraintSet.applyTo(bottomLayout);
                        }

                    }
                }

            });
        }
    }

    private void initViews() {
        backButton = findViewById(id.iv_back);
        flashLayout = findViewById(id.ll_flash);
        flashIcon = findViewById(id.iv_flash);
        flashStatusText = findViewById(id.tv_flash_status);

        cameraView = findViewById(id.camera_view);

        albumButton = findViewById(id.iv_album);
        takePhotoButton = findViewById(id.take_photo_button);
        completeText = findViewById(id.tv_complete);

        bottomLayout = findViewById(id.cl_bottom);
        constraintSet = new ConstraintSet();
        constraintSet.clone(bottomLayout);
    }

    private void onFlashClick() {
        toggleFlash();
    }

    private void onAlbumClick() {
        checkStoragePermission();
    }

    // Replace mode asks the picker for one image with no preselection; otherwise the album entries
    // already in the list are passed as preselected paths.
    private void openPicker() {
        if (isReplace) {
            AlbumSelectActivity.launch(OcrCameraActivity.this, 1, true, null);
        } else {
            if (selectedPaths == null) {
                selectedPaths = new ArrayList<>();
            }
            selectedPaths.clear();
            for (PicBean item : photoItems) {
                if (item.isAlbum()) {
                    selectedPaths.add(item.getFilePath());
                }
            }
            // E.g. 4 camera shots plus 2 album picks give 2 preselected paths and a limit of 10 -
            // 6 = 4.
            AlbumSelectActivity.launch(OcrCameraActivity.this, maxPhotos - photoItems.size(), false, selectedPaths);
        }
    }

    private void onTakePhotoClick() {

        // The isReplace check comes first, so photoItems is only read in normal mode where it is
        // assigned; the cap of 10 matches maxPhotos.
        if (!isReplace && photoItems.size() >= 10) {
            ToastUtils.showShort(getResources().getString(string.pub_identify_upload_pic_max_tip));
            return;
        }

        if (cameraView != null) {
            cameraView.takePicture();
        }

    }

    private void onCompleteClick() {
        // Completing with no photos does nothing and keeps the screen open.
        if (photoItems.isEmpty()) {
            return;
        }
        // The OCR page is opened and this screen finishes, so back from that page does not return
        // here.
        OcrPageActivity.start(this, isFromDailyTool);
        finish();
    }

    private void onBackClick() {
        finish();
    }


    private void showGuide() {

        if (guideDialog == null) {
            guideDialog = new ExperienceGuideDialog();
        }

        // The first-show flag is cleared only when the dialog is really shown, so a skipped
        // attempt leaves it for the next launch.
        if (!getSupportFragmentManager().isDestroyed() && !guideDialog.isAdded()) {
            MMKV.defaultMMKV().encode("OCR_IS_FIRST_SHOW", false);
            guideDialog.show(getSupportFragmentManager(), "ocrGuide");
        }
    }

    // Names the file by the current time in milliseconds inside cache/temp/OCR, creating the
    // directory if it is absent.
    private File createImageFile() {
        String cacheDirPath = getCacheDir().getAbsolutePath();

        String ocrCacheDir = cacheDirPath + "/temp/OCR";
        FileUtils.createOrExistsDir(ocrCacheDir);
        File destFile = new File(ocrCacheDir + "/", System.currentTimeMillis() + ".jpg");
        return destFile;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    // Each launcher does nothing for a null context; the intent extras set here are the ones
    // onInit reads.
    public static void start(Context activity) {
        if (activity == null) return;
        Intent intent = new Intent(activity, OcrCameraActivity.class);
        activity.startActivity(intent);
    }

    public static void startFromWidget(Context activity) {
        if (activity == null) return;
        Intent intent = new Intent(activity, OcrCameraActivity.class);
        intent.putExtra("fromAppWidget", true);
        activity.startActivity(intent);
    }

    public static void startFromDailyTool(Context activity) {
        if (activity == null) return;
        Intent intent = new Intent(activity, OcrCameraActivity.class);
        intent.putExtra("isFromDailyTool", true);
        activity.startActivity(intent);
    }

    public static void startForReplace(Activity activity, int position) {
        if (activity == null) return;
        Intent intent = new Intent(activity, OcrCameraActivity.class);
        intent.putExtra("isReplace", true);
        intent.putExtra("replacePosition", position);
        // Request 9010 pairs with result 9011, set when a replacement is done.
        activity.startActivityForResult(intent, 9010);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        boolean isGranted = false;
        // Request 3000 returns from the settings page opened in onDenied; the permission is
        // checked again, and the picker opens only if it is now granted.
        if (requestCode == 3000) {
            // 检查图片读取权限
            if (Build.VERSION.SDK_INT >= 33) { // Android 13+
                isGranted = PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES");
            } else {
                isGranted = PermissionUtils.isGranted("STORAGE");
            }
            if (isGranted) {
                openPicker();
            }
        } else if (requestCode == 9000) {
            // Result 9001 carries the picked items in the selectAlbumData extra; other result
            // codes and a null intent are ignored.
            if (resultCode == 9001) {
                if (data != null) {
                    List<AlbumItem> selectedAlbumData = (List<AlbumItem>) data.getSerializableExtra("selectAlbumData");
                    // 在后台线程处理数据更新
                    ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
                        @Override
                        public Object doInBackground() {
                            // In replace mode only the first picked item is used; an empty or null
                            // selection leaves the entry unchanged.
                            if (isReplace) {
                                List<PicBean> tasks = TaskRegistry.getInstance().getTasks();
                                if (selectedAlbumData != null) {
                                    if (selectedAlbumData.size() > 0) {
                                        if (tasks != null) {
                                            if (replacePosition >= 0 && replacePosition < tasks.size()) {
                                                PicBean photoItem = tasks.get(replacePosition);
                                                photoItem.setBitmap(null);
                                                photoItem.setAlbum(true);
                                                photoItem.resetRectF();
                                                photoItem.setFilePath(selectedAlbumData.get(0).getPath());

                                            }
                                        }
                                    }
                                }
                            } else {
                                // 更新照片列表数据
                                updateSelectedPhotos(selectedAlbumData);
                            }
                            return null;
                        }

                        @Override
                        public void onSuccess(Object result) {
                            // Replace mode returns 9011 and finishes even when no entry was
                            // changed, e.g. for an out-of-range position.
                            if (isReplace) {
                                setResult(9011);
                                finish();
                            } else {
                                // 在主线程更新UI
                                if (photoItems.isEmpty()) {
                                    constraintSet.setVisibility(completeText.getId(), ConstraintSet.INVISIBLE);
                                    completeText.setText(getResources().getString(string.pub_identify_complete));
                                } else {
                                    // 有新选择的图片，显示完成按钮
                                    constraintSet.setVisibility(completeText.getId(), ConstraintSet.VISIBLE);
                                    completeText.setText(String.format(getResources().getString(string.pub_identify_complete_count), photoItems.size()));
                                }
                                // 应用更新后的约束
                                constraintSet.applyTo(bottomLayout);
                            }
                        }
                    });
                }
            }
        }
    }

    // Treats the picker result as the full set of album photos and leaves camera shots alone. E.g.
    // list [shot A, album X, album Y] with selection [Y, Z]: Z is added, X is removed, giving
    // [shot A, Y, Z].
    private void updateSelectedPhotos(List<AlbumItem> selectedAlbumData) {
        if (selectedAlbumData != null && selectedAlbumData.size() > 0) {
            // 获取新添加的相册图片
            List<PicBean> newAlbumItems = new ArrayList<>();
            for (AlbumItem albumItem : selectedAlbumData) {
                String albumItemPath = albumItem.getPath();
                boolean isExists = false;
                for (PicBean exitPhoto : photoItems) {
                    if (exitPhoto.isAlbum()) {
                        String exitPhotoFilePath = exitPhoto.getFilePath();
                        // Empty paths never count as a match, and an empty picked path is never
                        // added below.
                        if (!StringUtils.isEmpty(albumItemPath) && !StringUtils.isEmpty(exitPhotoFilePath)) {
                            if (albumItemPath.equals(exitPhotoFilePath)) {
                                isExists = true;
                                break;
                            }
                        }
                    }
                }
                if (!isExists) {
                    if (!StringUtils.isEmpty(albumItemPath)) {
                        newAlbumItems.add(new PicBean(albumItemPath, true));
                    }
                }

            }
            // New picks go after the existing entries, so earlier photos keep their order.
            photoItems.addAll(newAlbumItems);

            // 移除不再被选中的相册图片
            Iterator<PicBean> photoIterator = photoItems.iterator();
            while (photoIterator.hasNext()) {
                PicBean exitPhoto = photoIterator.next();
                if (exitPhoto.isAlbum()) {
                    String exitPhotoFilePath = exitPhoto.getFilePath();
                    boolean isExists = false;
                    for (AlbumItem albumItem : selectedAlbumData) {
                        String albumItemPath = albumItem.getPath();
                        // The loop does not break on a match, but the outcome is the same: one
                        // match keeps the entry.
                        if (!StringUtils.isEmpty(exitPhotoFilePath) && !StringUtils.isEmpty(albumItemPath) && exitPhotoFilePath.equals(albumItemPath)) {
                            isExists = true;
                        }

                    }
                    if (!isExists) {
                        photoIterator.remove();
                    }
                }
            }
        } else {
            // A null or empty selection drops every album entry and keeps only camera shots.
            Iterator<PicBean> iterator = photoItems.iterator();
            while (iterator.hasNext()) {
                PicBean photoItem = iterator.next();
                if (photoItem.isAlbum()) {
                    iterator.remove();
                }
            }
        }
    }

    // Android 13 (API 33) and later asks for READ_MEDIA_IMAGES; older versions use the STORAGE
    // group. If the permission is already granted, the picker opens without a request.
    private void checkStoragePermission() {
        // 检查图片读取权限
        boolean granted;
        boolean shouldShowRational;
        String[] permission;
        if (Build.VERSION.SDK_INT >= 33) { // Android 13+
            granted = PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES");
            if (!granted) {
                permission = new String[]{"android.permission.READ_MEDIA_IMAGES"};
                // The rationale flag is read before the request, so the callback can compare it
                // with the outcome.
                shouldShowRational = shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_IMAGES");
            } else {
                permission = null;
                shouldShowRational = false;
            }
        } else {
            granted = PermissionUtils.isGranted("STORAGE");
            if (!granted) {
                permission = PermissionConstants.getPermissions("STORAGE");
                // For the STORAGE group, only READ_EXTERNAL_STORAGE is checked for the rationale.
                shouldShowRational = shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE");
            } else {
                permission = null;
                shouldShowRational = false;
            }
        }
        if (permission == null) {
            openPicker();
        } else {
            requestPermissions(permission, shouldShowRational);
        }
    }

    private void requestPermissions(String[] permission, boolean shouldShowRational) {
        // A null or empty permission array sends no request.
        if (permission == null || permission.length == 0) return;
        PermissionUtils.permission(permission).callback(new RequestCallbackImpl(shouldShowRational)).request();
    }

    // Keeps the rationale flag read before the request, for use in onDenied.
    private class RequestCallbackImpl implements PermissionUtils.FullCallback {
        private boolean shouldShowRational;

        public RequestCallbackImpl(boolean shouldShowRational) {
            this.shouldShowRational = shouldShowRational;
        }

        @Override
        public void onGranted(@NonNull @NotNull List<String> permissionsGranted) {
            openPicker();
        }

        @Override
        public void onDenied(@NonNull @NotNull List<String> permissionsDeniedForever, @NonNull @NotNull List<String> permissionsDenied) {
            // The settings page opens only when some permission is permanently denied and no
            // rationale was due before the request; a plain denial does nothing. The return from
            // settings arrives in onActivityResult as request 3000.
            boolean isForever = permissionsDeniedForever != null && permissionsDeniedForever.size() > 0;
            if (isForever) {
                // 被永久拒绝且不再提示时跳转到设置页
                if (!shouldShowRational) {
                    PermissionSettings.getInstance().openSettingsForActivity(OcrCameraActivity.this, 3000);
                }
            }
        }
    }
}
