/*
 * Runs a camera screen for image recognition: a live preview with a horizontal list of recognition
 * categories, capture or gallery pick, then a crop-and-rotate step. Confirming the crop starts a
 * chain: the cropped bitmap is saved as a JPEG on an IO thread, compressed, an access token is
 * fetched if needed, and the image is sent for recognition. A non-empty result is stored in
 * ValueStore, IdentifyResultActivity is opened and this screen finishes. The shared identifyType
 * decides the tip text, the statistics label, the parser and which result type counts as success.
 * readIntentExtras must run before initViews, and initViews before bindClicks and init, because
 * both dereference the views it looks up.
 */
package gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.identify;

import com.app.module.ui.module.identify.IdentifyResultActivity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.camera2.FileHelper;
import app.camera2.ImageCompressor;
import app.camera2.ValueStore;
import app.dialog.DialogBuilder;
import app.feature.IdentifyHelper;
import app.feature.ImagePicker;
import app.feature.TokenManager;
import app.feature.UsageLimiter;
import app.result.ColorLocationParser;
import app.result.LogItemListParser;
import app.result.Parser;
import app.service.ServiceRegistry;
import app.support.ResultCallback;
import app.support.ResultStatusCallback;
import app.util.core.CameraController;

import compress.FileRenameCallback;

import callback.PermissionCallback;


import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseActivity;
import app.module.identify.R;
import app.core.api.exception.IdentifyException;
import app.core.pub.identify.widget.camera.CameraView;
import app.module.identify.widget.ui.crop.CropImageView;
import app.core.common.identify.view.crop.CropView;
import com.app.pub.ui.widget.layoutmanager.CenterLayoutManager;
import app.pub.identify.ui.widget.decoration.ListSpacingDecoration;
import com.app.identify.feature.identify.permission.dialog.StoragePermissionDialog;
import com.landerex.identify.feature.identify.dialog.loading.LoadingDialog;
import com.app.identify.ui.identify.adapter.IdentifyImgTypeAdapter;
import app.vision.recognition.api.bean.BaseResult;
import app.vision.recognition.api.bean.CarResult;
import app.vision.recognition.api.bean.ObjectResult;
import weather.app.core.bean.TypeItemBean;

public class IdentifyCameraActivity2 extends BaseActivity {
    private static final String TAG = IdentifyCameraActivity2.class.getSimpleName();

    /**
     * Category id of the current recognition; -1 means none was supplied, and onActivityCreate
     * then finishes. The tip switch handles 3, 4, 5 and 6, and recognition treats 6 as the car
     * case.
     */
    private int identifyType = -1;

    /**
     * Ids of the categories to list, taken from the "typeIds" extra; initTypeList falls back to
     * IdentifyHelper.defaultTypeIds when the extra is absent.
     */
    private int[] typeIds;

    /**
     * Set to true when the "source" extra is "shortcut" or "appWidget".
     */
    private boolean fromWidgetOrShortcut;

    /**
     * Icons, names and ids are parallel arrays read at the same index, so all three must keep the
     * same length and order; index 0, for example, pairs the animal icon, the animal name and id
     * 5.
     */
    private int[] typeIconResIds = new int[]{
        R.drawable.pub_identify_4_animal_icon,
        R.drawable.pub_identify_4_fruit_icon,
        R.drawable.pub_identify_4_plant_icon,
        R.drawable.pub_identify_4_car_icon
    };
    private int[] typeNameResIds = new int[]{
        R.string.pub_identify_animal,
        R.string.pub_identify_fruit,

        R.string.pub_identify_plant,
        R.string.pub_identify_car
    };
    /**
     * These ids are what TypeItemBean.getTypeId returns and what identifyType is compared against.
     */
    private int[] typeIdValues = new int[]{5, 3, 4, 6};

    private CameraView cameraView;
    private ImageView backButton;
    private ImageView flashButton;
    private ImageView albumButton;
    private ImageView takePicButton;
    private LinearLayout languageLayout;
    private RecyclerView typeList;
    private ConstraintLayout tipLayout;
    private ImageView tipIcon;
    private TextView tipText;
    private StoragePermissionDialog albumPermissionDialog;

    private ConstraintLayout cropContainer;
    private CropImageView cropView;
    private CropView overlayView;
    private LinearLayout cancelButton;
    private LinearLayout rotateButton;
    private TextView confirmButton;
    private File imageFile;

    private ImageView displayImageView;
    private ConstraintLayout rootLayout;
    private ConstraintLayout bottomLayout;
    /**
     * Snapshot of bottomLayout's constraints.
     */
    private ConstraintSet defaultConstraints;
    /**
     * Snapshot of rootLayout taken in initViews; both the tip banner and the crop container are
     * toggled through it. Each applyTo re-applies the whole snapshot to rootLayout, so changes
     * made to rootLayout by other means would be overwritten.
     */
    private ConstraintSet tipConstraints;
    private LoadingDialog loadingDialog;

    private CenterLayoutManager typeLayoutManager;
    private IdentifyImgTypeAdapter typeAdapter;
    private List<TypeItemBean> identifyTypes;
    /**
     * Position of the highlighted item in identifyTypes, or -1 when nothing is highlighted.
     */
    private int selectedTypeIndex = -1;

    /**
     * One Timer is created lazily and reused for every tip; tipHideTask is the pending hide, which
     * is cancelled whenever a newer tip is shown.
     */
    private Timer tipTimer;
    private TimerTask tipHideTask;

    @Override
    public boolean isImmersiveMode() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_identify_img;
    }

    /**
     * Exits before any view setup if no category was given, so the later steps can assume
     * identifyType is set.
     */
    @Override
    public void onActivityCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // The light-status-bar flag only exists from API 23 (M) on, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        readIntentExtras();

        if (identifyType == -1) {
            finish();
            return;
        }

        // initViews has to come first: bindClicks registers the camera callback on cameraView and
        // init configures typeList.
        initViews();

        bindClicks();

        init();
    }

    /**
     * Resolves the file the cropped JPEG will be written to, builds the category list, and when
     * the usage quota check returns true hands a dialog builder with the
     * "plant_function_interaction" header to the result service.
     */
    private void init() {
        imageFile = FileHelper.getPicFile(this);
        initTypeList();

        boolean canUseUnlockPlantService = UsageLimiter.getInstance().checkQuota("pic_identify_number_of_use", "PIC_IDENTIFY_IS_FIRST_PERMANENT_UNLOCK");

        if (canUseUnlockPlantService) {
            DialogBuilder dialogBuilder = new DialogBuilder(this);
            dialogBuilder.setHeader("plant_function_interaction");

            ServiceRegistry.getResultService().saveOrCopyResult(dialogBuilder, null);
        }
    }

    /**
     * Builds the full catalogue from the parallel arrays, flags the entries whose id appears in
     * typeIds, then drops the unflagged ones. The list keeps catalogue order, not typeIds order,
     * and duplicate ids do not duplicate entries. Example: typeIds {4, 5} gives [animal (5), plant
     * (4)].
     */
    private void initTypeList() {
        // The list instance is reused and cleared, so a repeat call rebuilds it instead of
        // appending to it.
        if (identifyTypes == null)
            identifyTypes = new ArrayList<>();
        identifyTypes.clear();

        typeLayoutManager = new CenterLayoutManager(this, RecyclerView.HORIZONTAL, false);
        typeList.setLayoutManager(typeLayoutManager);
        typeList.addItemDecoration(
            new ListSpacingDecoration(SizeUtils.dp2px(30), RecyclerView.HORIZONTAL, false));

        if (typeIds == null) {
            typeIds = IdentifyHelper.defaultTypeIds;
        }
        // The default can be null as well, in which case there is nothing to list and the screen
        // closes.
        if (typeIds == null) {
            finish();
            return;
        }

        List<TypeItemBean> allTypes = new ArrayList<>();
        for (int i = 0; i < typeIdValues.length; i++) {
            TypeItemBean item = new TypeItemBean();
            item.setTypeId(typeIdValues[i]);
            item.setTypeName(getString(typeNameResIds[i]));
            item.setTypeIconResId(typeIconResIds[i]);
            allTypes.add(item);
        }

        for (int id : typeIds) {
            for (TypeItemBean item : allTypes) {
                if (id == item.getTypeId()) {
                    item.setFlag(true);
                }
            }
        }

        Iterator<TypeItemBean> iterator = allTypes.iterator();
        while (iterator.hasNext()) {
            TypeItemBean item = iterator.next();
            if (!item.isFlag()) {
                iterator.remove();
            }
        }

        identifyTypes.addAll(allTypes);
        // This runs before the adapter is created, so on the first call typeAdapter is null and no
        // notifications are sent; the new adapter reads the selected flag straight from the beans.
        restoreTypeSelection();

        typeAdapter = new IdentifyImgTypeAdapter(identifyTypes);
        typeAdapter.setOnTypeSelectListener(position -> onTypeSelected(position));
        typeList.setAdapter(typeAdapter);
    }

    /**
     * Moves the highlight to the first listed item whose id equals identifyType. If identifyType
     * is not among the listed categories, the activity finishes; for example, type 6 with typeIds
     * {4, 5}. The string passed to notifyItemChanged is a RecyclerView payload, which lets the
     * adapter bind only the changed part.
     */
    private void restoreTypeSelection() {
        // 清除旧的选中状态
        if (selectedTypeIndex != -1) {
            identifyTypes.get(selectedTypeIndex).setSelected(false);
            if (typeAdapter != null) {
                typeAdapter.notifyItemChanged(selectedTypeIndex, "更新背景");
            }
            selectedTypeIndex = -1;
        }
        for (int i = 0; i < identifyTypes.size(); i++) {
            TypeItemBean item = identifyTypes.get(i);
            if (item.getTypeId() == identifyType) {
                item.setSelected(true);
                selectedTypeIndex = i;
                break;
            }
        }
        // Only the new position is refreshed here; the old one was refreshed while clearing above.
        if (typeAdapter != null && selectedTypeIndex != -1) {
            typeAdapter.notifyItemChanged(selectedTypeIndex, "更新背景");
        }
        if (selectedTypeIndex == -1) {
            finish();
            return;
        }
        // Scrolls the list so that the selected category comes into view.
        if (typeLayoutManager != null && typeList != null) {
            typeLayoutManager.smoothScrollToPosition(
                typeList, new RecyclerView.State(), selectedTypeIndex);
        }
    }

    /**
     * Tapping the already selected item does nothing; otherwise the old item is deselected and
     * refreshed and the new one selected. identifyType is updated before showTypeTip, whose switch
     * reads it, and later statistics and recognition use the new type as well.
     */
    private void onTypeSelected(int position) {
        if (selectedTypeIndex == position) {
            return;
        }

        // 取消旧的选中状态并刷新
        identifyTypes.get(selectedTypeIndex).setSelected(false);
        typeAdapter.notifyItemChanged(selectedTypeIndex, "更新背景");

        // 设置选中状态,同时更新identifyType
        selectedTypeIndex = position;
        identifyTypes.get(selectedTypeIndex).setSelected(true);
        typeAdapter.notifyItemChanged(selectedTypeIndex, "更新背景");
        identifyType = identifyTypes.get(selectedTypeIndex).getTypeId();

        if (typeLayoutManager != null && typeList != null) {
            typeLayoutManager.smoothScrollToPosition(
                typeList, new RecyclerView.State(), selectedTypeIndex);
        }

        showTypeTip();
    }

    /**
     * Picks the tip text and icon for identifyType, shows tipLayout through tipConstraints, and
     * schedules it to hide again. An id outside 3 to 6 leaves the previous text and icon in place
     * but still shows the banner.
     */
    private void showTypeTip() {
        // Cancelling the pending hide stops an earlier timeout from hiding this newer tip before
        // its own 2000 ms are up.
        if (tipHideTask != null)
            tipHideTask.cancel();

        String tipStr = null;
        int tipIconResId = 0;
        switch (identifyType) {
            case 3:
                tipStr = getString(R.string.pub_identify_fruit_identify);
                tipIconResId = R.drawable.pub_identify_4_fruit_tip_icon;
                break;
            case 4:
                tipStr = getString(R.string.pub_identify_plant_identify);
                tipIconResId = R.drawable.pub_identify_4_plant_tip_icon;
                break;
            case 5:
                tipStr = getString(R.string.pub_identify_animal_identify);
                tipIconResId = R.drawable.pub_identify_4_animal_tip_icon;
                break;
            case 6:
                tipStr = getString(R.string.pub_identify_car_identify);
                tipIconResId = R.drawable.pub_identify_4_car_tip_icon;
                break;
        }
        if (!StringUtils.isEmpty(tipStr)) {
            tipText.setText(tipStr);
        }
        if (tipIconResId != 0) {
            tipIcon.setImageResource(tipIconResId);
        }

        tipConstraints.setVisibility(tipLayout.getId(), View.VISIBLE);
        tipConstraints.applyTo(rootLayout);

        if (tipTimer == null) {
            tipTimer = new Timer();
        }

        // TimerTask runs on the Timer's background thread, so the constraint change is posted to
        // the UI thread.
        tipHideTask = new TimerTask() {
            @Override
            public void run() {
                ThreadUtils.runOnUiThread(() -> {
                    tipConstraints.setVisibility(tipLayout.getId(), View.INVISIBLE);
                    tipConstraints.applyTo(rootLayout);
                });
            }
        };

        tipTimer.schedule(tipHideTask, 2000);
    }

    /**
     * Confirming the crop starts the whole chain: cropAndShow, finishCapture, saveCropImage,
     * compressImage, token check, identifyImage.
     */
    private void bindClicks() {
        setupCameraCallback();

        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());
        QfqFunctionUtil.setClickEvent(flashButton, () -> toggleFlash());

        QfqFunctionUtil.setClickEvent(albumButton, () -> onAlbumClick());
        QfqFunctionUtil.setClickEvent(takePicButton, () -> onTakePicClick());

        QfqFunctionUtil.setClickEvent(cancelButton, () -> onRetakePhotoClick());
        QfqFunctionUtil.setClickEvent(confirmButton, () -> cropAndShow());
        QfqFunctionUtil.setClickEvent(rotateButton, () -> rotateCrop());
    }

    /**
     * The statistics event is sent only when IdentifyHelper returns a non-empty function name for
     * the current type; the screen closes either way.
     */
    private void onBackClick() {
        String functionName = IdentifyHelper.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                .params("use_function_category", functionName)
                .params("use_function_desc", "clickback")
                .send();
        }
        finish();
    }

    private void onAlbumClick() {
        checkStoragePermission();
    }

    /**
     * takePhoto only records a statistics event. The captured image arrives asynchronously through
     * the BitmapCallback set in setupCameraCallback.
     */
    private void onTakePicClick() {
        takePhoto();
        if (cameraView != null) {
            cameraView.takePicture();
        }
    }

    /**
     * Clearing the crop bitmap and returning to the preview discards the current capture or pick.
     */
    private void onRetakePhotoClick() {
        String functionName = IdentifyHelper.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                .params("use_function_category", functionName)
                .params("use_function_desc", "chongPai")
                .send();
        }
        cropView.setBitmap(null);
        showCameraPreview();
    }

    /**
     * Restarts the preview, resyncs the flash icon, and hides the crop container through the
     * shared root snapshot.
     */
    private void showCameraPreview() {
        if (cameraView != null) {
            cameraView.startPreview();
        }
        updateFlashIcon();

        tipConstraints.setVisibility(cropContainer.getId(), View.INVISIBLE);
        tipConstraints.applyTo(rootLayout);
    }

    /**
     * Turns the flash off (mode 0) before stopping the preview, shows the crop container, and
     * resets the overlay frame to the overlay's current measured size so that each new image
     * starts with a fresh frame.
     */
    private void showCropView() {
        if (cameraView != null) {
            cameraView.setFlashMode(0);
            cameraView.stopPreview();
        }
        updateFlashIcon();
        tipConstraints.setVisibility(cropContainer.getId(), View.VISIBLE);
        tipConstraints.applyTo(rootLayout);

        overlayView.resetFrame(overlayView.getMeasuredWidth(), overlayView.getMeasuredHeight());
        overlayView.invalidate();
    }

    /**
     * Mode 0 switches to 1, and any other mode switches back to 0; the icon is then resynced from
     * the camera's actual mode.
     */
    private void toggleFlash() {
        if (cameraView == null) {
            return;
        }
        if (cameraView.getFlashMode() == 0) {
            cameraView.setFlashMode(1);
        } else {
            cameraView.setFlashMode(0);
        }
        updateFlashIcon();
    }

    /**
     * Mode 1 shows the "on" icon; every other mode shows "off".
     */
    private void updateFlashIcon() {
        if (cameraView == null) {
            return;
        }
        if (cameraView.getFlashMode() == 1) {
            flashButton.setImageResource(R.drawable.pub_identify_4_flash_light_on);
        } else {
            flashButton.setImageResource(R.drawable.pub_identify_4_flash_light_off);
        }
    }

    private void takePhoto() {
        String functionName = IdentifyHelper.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                .params("use_function_category", functionName)
                .params("use_function_desc", "photograph")
                .send();
        }
    }

    /**
     * Shared path for camera captures: load the bitmap into the crop view, show the crop page, and
     * sync the overlay once the view has processed it.
     */
    private void setupCameraCallback() {
        cameraView.setTakePictureCallBack(new CameraController.BitmapCallback() {
            @Override
            public void onBitmap(Bitmap bitmap, int rotation) {
                cropView.setBitmap(bitmap);
                // post queues applyCropMatrix behind the current UI message, so it reads the crop
                // view's matrix after setBitmap has taken effect rather than the old one.
                cropView.post(() -> applyCropMatrix());
                showCropView();
            }
        });
    }

    /**
     * Passes the crop view's current matrix to the overlay so that its frame lines up with the
     * displayed image; if either is null the overlay keeps its old data.
     */
    private void applyCropMatrix() {
        Matrix matrix = cropView.getMatrix();
        if (overlayView != null && matrix != null) {
            overlayView.setData(matrix);
        }
    }

    /**
     * Crops the bitmap to the overlay's frame rectangle and puts the result into displayImageView.
     * saveCropImage later reads the bitmap back from that view, so setImageBitmap must happen
     * before finishCapture.
     */
    private void cropAndShow() {
        String functionName = IdentifyHelper.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                .params("use_function_category", functionName)
                .params("use_function_desc", "complete")
                .send();
        }
        //裁剪图片
        Rect rect = overlayView.getFrameRect();
        Bitmap bitmap = cropView.cropBitmap(rect);
        displayImageView.setImageBitmap(bitmap);

        finishCapture();
    }

    /**
     * Turns off the flash and syncs its icon, then begins saving.
     */
    private void finishCapture() {
        if (cameraView != null) {
            cameraView.setFlashMode(0);
        }
        updateFlashIcon();
        saveCropImage();
    }

    /**
     * Each tap turns the image a further 90 degrees.
     */
    private void rotateCrop() {
        cropView.rotate(90);
    }

    private void sendShowResultStats() {
        String functionName = IdentifyHelper.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                .params("use_function_category", functionName)
                .params("use_function_desc", "showResult")
                .send();
        }
    }

    /**
     * The loading dialog shown here stays up through compression, token fetch and recognition;
     * each failure branch along that chain calls hideLoading, and the success path hides it after
     * recognition.
     */
    private void saveCropImage() {
        //转换图片存储到本地
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // The cast relies on cropAndShow having set a plain bitmap; any exception thrown
                // here is delivered to onFail below instead of crashing.
                BitmapDrawable drawable = (BitmapDrawable) displayImageView.getDrawable();
                Bitmap bitmap = drawable.getBitmap();
                return ImageUtils.save(bitmap, imageFile, Bitmap.CompressFormat.JPEG);
            }

            @Override
            public void onSuccess(Boolean result) {
                // ImageUtils.save returns false when writing fails, and a null result is treated
                // the same way.
                if (result != null && result) {
                    //成功
                    startCompress(IdentifyCameraActivity2.this);
                } else {
                    ToastUtils.showShort("识别失败");
                    hideLoading(IdentifyCameraActivity2.this);
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                ToastUtils.showShort("识别失败");
                hideLoading(IdentifyCameraActivity2.this);
            }
        });
    }

    /**
     * Compresses imageFile into the app's files directory, with the output always named "pic.jpg".
     * A non-null compressed file moves on to the token check and recognition, and a compression
     * error shows a toast and hides the loading dialog.
     */
    private void compressImage() {
        ImageCompressor.compress(this, imageFile, getFilesDir().getAbsolutePath(), new ImageCompressor.CompressCallback() {
            @Override
            public void onSuccess(File compressFile) {
                if (compressFile != null) {
                    String tempStr = "压缩后的图片路径:" + compressFile.getAbsolutePath();
                    triggerRewardAd(IdentifyCameraActivity2.this);
                }
            }

            @Override
            public void error(Throwable e) {
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
                hideLoading(IdentifyCameraActivity2.this);
            }
        }, new FileRenameCallback() {
            @Override
            public String getNewName(String filePath) {
                return "pic.jpg";
            }
        });
    }

    /**
     * The dialog is created once and shown only if the fragment manager is alive and the dialog is
     * not already added, so repeated calls do not stack dialogs; exceptions from show are caught
     * and printed.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }

        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            try {
                loadingDialog.show(getSupportFragmentManager(), "loading");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * When TokenManager reports that token 2 needs refreshing, recognition waits for the fetch and
     * a failed fetch just hides the loading dialog; otherwise recognition starts right away.
     */
    private void showRewardAdThenIdentify() {
        if (TokenManager.getInstance().needsRefresh(2)) {
            TokenManager.getInstance().fetchAccessToken(2, new ResultStatusCallback() {
                @Override
                public void success() {
                    startIdentify(IdentifyCameraActivity2.this);
                }

                @Override
                public void error() {
                    hideLoading(IdentifyCameraActivity2.this);
                }
            });
        } else
            identifyImage();
    }


    /**
     * Type 6 is parsed with ColorLocationParser and expects a CarResult; every other type uses
     * LogItemListParser and expects an ObjectResult. A result counts as success only if it has the
     * expected class and a non-empty list, which is stored in ValueStore before the result screen
     * starts. The image path is taken from FileHelper.getPicFile.
     */
    private <T extends BaseResult> void identifyImage() {
        Parser parser = (identifyType == 6) ? new ColorLocationParser() : new LogItemListParser();
        IdentifyHelper.getInstance().requestRecognition(identifyType, FileHelper.getPicFile(this).getAbsolutePath(), parser, new ResultCallback<T>() {
            @Override
            public void onSuccess(T result) {
                boolean isSuccess = false;
                if (identifyType == 6) {
                    if (result instanceof CarResult) {
                        CarResult carResult = (CarResult) result;
                        if (carResult.getResult() != null && carResult.getResult().size() > 0) {
                            isSuccess = true;
                            ValueStore.getInstance().put("IDENTIFY_CAR_DATA", carResult);
                        } else {
                            ToastUtils.showShort("未识别到任何车型");
                        }
                    }
                } else {
                    if (result instanceof ObjectResult) {
                        ObjectResult objectResult = (ObjectResult) result;
                        if (objectResult.getResult() != null && objectResult.getResult().size() > 0) {
                            isSuccess = true;
                            ValueStore.getInstance().put("IDENTIFY_IMG_DATA", result);
                        } else {
                            // The toast names the category: 4 picks the plant word, 5 the animal
                            // word, and any other type the fruit-and-vegetable word.
                            ToastUtils.showShort("未识别到任何" + (identifyType == 4 ? "植物" : (identifyType == 5 ? "动物" : "果蔬")));
                        }
                    }
                }
                // The preview is restored in every case, so a failed recognition leaves the user
                // back on the camera page ready to retry.
                resetPreview(IdentifyCameraActivity2.this);
                if (isSuccess) {
                    reportResultShown(IdentifyCameraActivity2.this);
                    Intent intent = new Intent(IdentifyCameraActivity2.this, IdentifyResultActivity.class);
                    // The result screen receives the type as the "IDENTIFY_TYPE" extra, and this
                    // screen finishes right after starting it.
                    intent.putExtra("IDENTIFY_TYPE", identifyType);
                    startActivity(intent);
                    finish();
                }

                hideLoading(IdentifyCameraActivity2.this);
            }

            @Override
            public void onFailure(IdentifyException error) {
                // A non-null exception shows its code and message; a null one falls back to the
                // generic request-failed string.
                if (error != null) {
                    ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
                }
                hideLoading(IdentifyCameraActivity2.this);
            }
        });
    }

    /**
     * On API 33 (TIRAMISU) and later, only READ_MEDIA_IMAGES is checked; earlier versions use the
     * library's STORAGE permission group. When granted the picker opens directly, otherwise the
     * explanation dialog is shown. A null or empty permission array does nothing.
     */
    private void checkStoragePermission() {
        int version = Build.VERSION.SDK_INT;

        // 确定需要请求的权限
        String[] storagePermissions;
        if (version >= Build.VERSION_CODES.TIRAMISU) { // Android 13及以上
            storagePermissions = new String[]{
                "android.permission.READ_MEDIA_IMAGES"
            };
        } else {
            // 检查存储权限
            storagePermissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }

        if (storagePermissions != null && storagePermissions.length > 0) {
            if (PermissionUtils.isGranted(storagePermissions)) {
                ImagePicker.getInstance().pickImageFromActivity(IdentifyCameraActivity2.this);
            } else {
                showAlbumPermissionTips();
            }
        }
    }

    /**
     * The dialog and its callback are created once and reused; the picker opens only when the
     * callback reports true.
     */
    private void showAlbumPermissionTips() {
        if (albumPermissionDialog == null) {
            albumPermissionDialog = new StoragePermissionDialog();
            albumPermissionDialog.setPermissionCallback(new PermissionCallback() {
                @Override
                public void onResult(boolean result) {
                    if (result)
                        ImagePicker.getInstance().pickImageFromActivity(IdentifyCameraActivity2.this);
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !albumPermissionDialog.isAdded()) {
            albumPermissionDialog.show(getSupportFragmentManager(), "albumPermissionTips");
        }
    }

    private void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Resolves a filesystem path for a picked image. If the query throws or returns null, the
     * URI's own path is used. Otherwise the DATA column of the first row is read, and any
     * exception while reading leaves the path null. The cursor is closed in finally on both
     * outcomes.
     */
    private String getPathFromUri(Uri uri) {
        Cursor cursor;
        try {
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
            cursor = null;
        }

        String path = null;

        if (cursor == null)
            path = uri.getPath();
        else {
            try {
                cursor.moveToFirst();
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                path = cursor.getString(index);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }
        return path;
    }

    /**
     * Request code 4000 delivers a picked image and 3000 re-checks the storage permission; any
     * other code is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4000) {
            if (resultCode == RESULT_OK) {
                String filePath = getPathFromUri(data.getData());
                // Loading by path can fail, for example when getPathFromUri returned null, so the
                // content URI is then read as a stream; the try-with-resources closes that stream.
                Bitmap bitmap = ImageUtils.getBitmap(filePath);
                if (bitmap == null) {
                    try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                        bitmap = ImageUtils.getBitmap(in);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Both loading routes failed, so the crop page is not shown.
                if (bitmap == null) {
                    ToastUtils.showShort("图片加载失败");
                    return;
                }
                // Same crop sequence as for a camera capture, including the deferred matrix sync.
                cropView.setBitmap(bitmap);
                cropView.post(() -> applyCropMatrix());
                showCropView();
            }
        } else if (requestCode == 3000) {
            // After returning from the settings or permission screen, the picker opens only if the
            // matching permission is now granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // Android 13及以上
                if (PermissionUtils.isGranted(android.Manifest.permission.READ_MEDIA_IMAGES)) {
                    ImagePicker.getInstance().pickImageFromActivity(IdentifyCameraActivity2.this);
                }
            } else if (PermissionUtils.isGranted(PermissionConstants.getPermissions(PermissionConstants.STORAGE))) {
                ImagePicker.getInstance().pickImageFromActivity(IdentifyCameraActivity2.this);
            }
        }
    }

    @Override
    public void onDestroy() {
        // The flag is set before super.onDestroy, so it is raised however the screen closes.
        IdentifyHelper.getInstance().scanEnabledData.setValue(Boolean.TRUE);
        super.onDestroy();
    }

    /**
     * Reuses the running screen for a new request: reads the new extras, returns to the preview
     * and re-highlights the new type within the existing list. The list is not rebuilt from the
     * new typeIds, and a type missing from it finishes the activity. Clearing the intent
     * afterwards makes getIntent return null, which readIntentExtras guards against.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        readIntentExtras();
        showCameraPreview();
        restoreTypeSelection();
        setIntent(null);
    }

    /**
     * The preview runs only while the screen is visible: it starts in onResume and stops in
     * onStop.
     */
    @Override
    public void onResume() {
        super.onResume();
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

    /**
     * Both ConstraintSet snapshots are cloned after every view is looked up, so they record the
     * layout's starting state, with the tip and crop container as the layout defines them.
     */
    private void initViews() {
        rootLayout = findViewById(R.id.cl_parent);
        backButton = findViewById(R.id.iv_back);
        cameraView = findViewById(R.id.camera_view);
        flashButton = findViewById(R.id.iv_flash);
        albumButton = findViewById(R.id.iv_album);
        takePicButton = findViewById(R.id.iv_take_pic);
        typeList = findViewById(R.id.rv_identify_type);

        tipLayout = findViewById(R.id.cl_tip);
        tipIcon = findViewById(R.id.iv_type_tip_icon);
        tipText = findViewById(R.id.tv_type_tip);

        cropContainer = findViewById(R.id.crop_container);
        languageLayout = findViewById(R.id.ll_language_type);

        cropView = findViewById(R.id.crop_view);
        overlayView = findViewById(R.id.overlay_view);
        cancelButton = findViewById(R.id.ll_cancel);
        rotateButton = findViewById(R.id.ll_rotate);
        confirmButton = findViewById(R.id.tv_confirm);

        displayImageView = findViewById(R.id.display_image_view);
        languageLayout.setVisibility(View.GONE);

        bottomLayout = findViewById(R.id.cl_bottom);

        defaultConstraints = new ConstraintSet();
        defaultConstraints.clone(bottomLayout);

        tipConstraints = new ConstraintSet();
        tipConstraints.clone(rootLayout);
    }

    /**
     * Defaults to -1 for the type and null for typeIds when the extras are missing. For the
     * "appWidget" source the type is taken from the nested "dataBundle" instead, and a widget
     * statistics event is sent only for types 4 and 5.
     */
    private void readIntentExtras() {
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            typeIds = getIntent().getIntArrayExtra("typeIds");
            String source = getIntent().getStringExtra("source");

            if (!StringUtils.isEmpty(source)) {
                switch (source) {
                    case "shortcut":
                        fromWidgetOrShortcut = true;
                        break;
                    case "appWidget":
                        fromWidgetOrShortcut = true;
                        // Without a dataBundle, the top-level "IDENTIFY_TYPE" value read above
                        // remains in effect.
                        Bundle dataBundle = getIntent().getBundleExtra("dataBundle");
                        if (dataBundle != null) {
                            identifyType = dataBundle.getInt("IDENTIFY_TYPE", -1);
                            String clickItem = null;
                            switch (identifyType) {
                                case 4:
                                    clickItem = getResources().getString(R.string.pub_identify_plant);
                                    break;
                                case 5:
                                    clickItem = getResources().getString(R.string.pub_identify_animal);
                                    break;
                            }
                            if (!StringUtils.isEmpty(clickItem)) {
                                QfqStatistics.create("touchWidgets_function")
                                    .params("touchWidgets_function_type", clickItem)
                                    .send();
                            }
                        }
                }
            }
        }
    }

    /**
     * These static forwarders take the activity explicitly and reach its private fields and
     * methods; the anonymous callbacks above call several of them, such as startCompress,
     * triggerRewardAd, startIdentify and hideLoading.
     */
    public static File getImageFile(IdentifyCameraActivity2 context) {
        return context.imageFile;
    }

    public static CropView getOverlayView(IdentifyCameraActivity2 context) {
        return context.overlayView;
    }

    public static void noOp() {
    }

    public static ConstraintLayout getRootLayout(IdentifyCameraActivity2 context) {
        return context.rootLayout;
    }

    /**
     * Called after compression succeeds; it runs the token check and then recognition.
     */
    public static void triggerRewardAd(IdentifyCameraActivity2 context) {
        context.showRewardAdThenIdentify();
    }

    public static void reportResultShown(IdentifyCameraActivity2 context) {
        context.sendShowResultStats();
    }

    public static int getIdentifyType(IdentifyCameraActivity2 context) {
        return context.identifyType;
    }

    public static ConstraintSet getTipConstraints(IdentifyCameraActivity2 context) {
        return context.tipConstraints;
    }

    public static ConstraintLayout getTipLayout(IdentifyCameraActivity2 context) {
        return context.tipLayout;
    }

    public static void showCropPage(IdentifyCameraActivity2 context) {
        context.showCropView();
    }

    /**
     * Used by the recognition callback to return to the live preview.
     */
    public static void resetPreview(IdentifyCameraActivity2 context) {
        context.showCameraPreview();
    }

    public static CropImageView getCropView(IdentifyCameraActivity2 context) {
        return context.cropView;
    }

    /**
     * Called by every failure branch and at the end of a recognition response.
     */
    public static void hideLoading(IdentifyCameraActivity2 context) {
        context.hideLoadingDialog();
    }

    /**
     * Entry into compression once the JPEG has been saved.
     */
    public static void startCompress(IdentifyCameraActivity2 context) {
        context.compressImage();
    }

    public static ImageView getDisplayImageView(IdentifyCameraActivity2 context) {
        return context.displayImageView;
    }

    /**
     * Starts recognition once a refreshed token is available.
     */
    public static void startIdentify(IdentifyCameraActivity2 context) {
        context.identifyImage();
    }

    public static String constraintString() {
        return "saeutpy";
    }

    public static double constantDouble(float value, boolean flag, long number, String text) {
        return 0.46865675643118754D;
    }

    public static int constantInt(int number, float value) {
        return -1729086478;
    }

    public static boolean alwaysTrue() {
        return true;
    }
}
