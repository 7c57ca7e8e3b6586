/*
 * Drives a capture-and-recognize screen for four picture types (3 fruit, 4 plant, 5 animal, 6
 * car). The user takes a photo or picks one from the gallery, adjusts a crop frame and confirms.
 * The crop is then saved as a JPEG on an IO thread, compressed, and sent with a type-specific
 * parser once an access token is in place. A non-empty result is stored in ValueStore under a
 * per-type key, and CommonResultActivity is opened with that type. The identifying flag spans
 * these asynchronous steps to block a second run and is cleared on the end branches, while the
 * views switch between the camera layout and the crop layout.
 */
package gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.identify;

import app.core.identify.ui.identify.result.CommonResultActivity;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import ads.AdListeners;
import ads.InterstitialHelper;

import app.support.ResultCallback;
import app.support.ResultStatusCallback;

import app.util.core.CameraController;

import compress.FileRenameCallback;

import app.dialog.DialogBuilder;

import app.feature.IdentifyHelper;
import app.feature.ImagePicker;
import app.feature.TokenManager;

import app.result.ColorLocationParser;
import app.result.ItemListParser;
import app.result.Parser;
import app.result.ResultNumParser;

import popup.LanguageSelectPopup;

import app.service.ServiceRegistry;

import app.camera2.FileHelper;
import app.camera2.ImageCompressor;
import app.camera2.ValueStore;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseActivity;
import app.core.api.exception.IdentifyException;
import app.scan.feature.R;
import app.core.pub.identify.widget.camera.CameraView;
import app.module.identify.widget.ui.crop.CropImageView;
import app.core.common.identify.view.crop.CropView;
import com.app.identify.feature.identify.permission.dialog.StoragePermissionDialog;
import com.landerex.identify.feature.identify.dialog.loading.LoadingDialog;
import weather.app.core.bean.Language;
import app.vision.recognition.api.bean.BaseResult;
import app.vision.recognition.api.bean.CarResult;
import app.vision.recognition.api.bean.FruitResult;
import app.vision.recognition.api.bean.PlantAndFruitResult;

public class IdentifyCameraActivity extends BaseActivity {
    private static final String TAG = IdentifyCameraActivity.class.getSimpleName();

    private RadioGroup typeRadioGroup;
    private HorizontalScrollView horizontalScrollView;

    private ImageView backButton;

    private androidx.constraintlayout.widget.ConstraintLayout takePictureContainer;
    private androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    private CameraView cameraView;
    private ImageView lightButton;
    private ImageView takePhotoButton;
    private ImageView displayImageView;

    private androidx.constraintlayout.widget.ConstraintLayout cropContainer;
    private CropImageView cropImageView;
    private CropView overlayView;
    private TextView languageTypeText;
    private LinearLayout languageTypeLayout;
    private List<Language> languageItems;
    private LanguageSelectPopup languagePopup;
    private boolean languageExpanded;

    /**
     * -1 means no type was given; initData finishes the screen for -1 and for 2, so later code
     * only sees 3 to 6 unless the radio listener leaves it unchanged.
     */
    private int identifyType = -1;
    /**
     * Inverted into the isShowSaveFunction extra, so the result screen offers saving only when the
     * screen was not opened from the daily tool.
     */
    private boolean fromDailyTool;
    private boolean isFromWidget;

    private Handler handler = new Handler();
    private StoragePermissionDialog albumPermissionDialog;
    /**
     * Set at the start of a run in startBackgroundIdentify and reset by each failure callback and
     * by the recognition callbacks; while true, a new confirm only shows the loading dialog.
     */
    private boolean identifying;
    /**
     * Target of the JPEG written from the confirmed crop before compression.
     */
    private File photoFile;
    private LoadingDialog loadingDialog;
    /**
     * Taken from the typeIds intent extra and may be null, in which case setupTypeRadios swaps in
     * IdentifyHelper's defaults.
     */
    private int[] typeIds;

    private TextView guideStepText;

    private TextView watchAdTip;
    /**
     * Cloned from bottomLayout in bindViews; each applyTo writes the whole cloned constraint set
     * back, not only the tip's visibility.
     */
    private ConstraintSet constraintSet;

    /**
     * Each name's position becomes that Language's type in initLanguages, and that type is later
     * used as an index into languageItems, so the two must stay in the same order.
     */
    private String[] languageNames = {"CHN_ENG", "ENG", "POR", "FRE", "GER", "ITA", "SPA", "RUS", "JAP", "KOR"};
    /**
     * Index into languageItems of the selected language; showCameraState resets it to 0.
     */
    private int selectedLanguageIndex = 0;

    /**
     * initLanguages must run before any call to showCameraState, which indexes languageItems with
     * selectedLanguageIndex.
     */
    private void init() {
        initLanguages();
        photoFile = FileHelper.getPicFile(this);
        updateGuideVisibility();
    }

    @SuppressWarnings("unchecked")
    private <T extends BaseResult> void recognize() {
        // Types 4 and 5 share one list parser, and 3 and 6 get their own; any other type gets no
        // parser.
        Parser parser = null;
        if (identifyType == 3) {
            parser = new ResultNumParser();
        } else if (identifyType == 4 || identifyType == 5) {
            parser = new ItemListParser();
        } else if (identifyType == 6) {
            parser = new ColorLocationParser();
        }
        // With no parser the run stops here, and identifying is cleared so another confirm can
        // retry; the loading dialog stays open.
        if (parser == null) {
            ToastUtils.showShort("未知识别类型");
            identifying = false;
            return;
        }
        // The picture path is read from FileHelper.getPicFile at request time, not from the
        // compressor's returned file.
        IdentifyHelper.getInstance().requestRecognition(identifyType, FileHelper.getPicFile(this).getAbsolutePath(), parser, new ResultCallback<T>() {
            @Override
            public void onSuccess(T result) {
                // Stays false unless the result class matches the type and holds at least one
                // entry, so a type mismatch falls through silently without a toast.
                boolean navigate = false;
                if (identifyType == 3) {
                    if (result instanceof FruitResult) {
                        FruitResult fruitResult = (FruitResult) result;
                        // A count of zero or a negative count means nothing was found; for
                        // example, a result_num of 0 shows the toast and keeps the user on this
                        // screen.
                        if (fruitResult.getResult_num() <= 0) {
                            ToastUtils.showShort("未识别到任何果蔬");
                        } else {
                            ValueStore.getInstance().put("IDENTIFY_FRUIT_DATA", fruitResult);
                            navigate = true;
                        }
                    }
                } else if (identifyType == 4 || identifyType == 5) {
                    if (result instanceof PlantAndFruitResult) {
                        PlantAndFruitResult res = (PlantAndFruitResult) result;
                        // A null list and an empty list are handled the same way; the toast names
                        // plants for type 4 and animals for type 5.
                        if (res.getResult() == null || res.getResult().size() <= 0) {
                            ToastUtils.showShort("未识别到任何" + (identifyType == 4 ? "植物" : "动物"));
                        } else {
                            if (identifyType == 4) {
                                ValueStore.getInstance().put("IDENTIFY_PLANT_DATA", res);
                            } else if (identifyType == 5) {
                                ValueStore.getInstance().put("IDENTIFY_ANIMAL_DATA", res);
                            }
                            navigate = true;
                        }
                    }
                } else if (identifyType == 6) {
                    if (result instanceof CarResult) {
                        CarResult carResult = (CarResult) result;
                        if (carResult.getResult() == null || carResult.getResult().size() <= 0) {
                            ToastUtils.showShort("未识别到任何车型");
                        } else {
                            ValueStore.getInstance().put("IDENTIFY_CAR_DATA", carResult);
                            navigate = true;
                        }
                    }
                }
                // The result activity reads the data back from ValueStore by the per-type key
                // stored above, so the put must happen before startActivity.
                if (navigate) {
                    reportShowResultStat();
                    Intent intent = new Intent(IdentifyCameraActivity.this, CommonResultActivity.class);
                    intent.putExtra("IDENTIFY_TYPE", identifyType);
                    intent.putExtra("isShowSaveFunction", !fromDailyTool);
                    startActivity(intent);
                }
                // Every success, with or without results, returns to the camera layout and resets
                // the language choice.
                dismissLoading(); identifying = false; showCameraState();
            }

            @Override
            public void onFailure(IdentifyException exception) {
                // Failure keeps the crop layout visible, so the user can confirm the same crop
                // again.
                if (exception != null) {
                    ToastUtils.showShort("errorCode:" + exception.getError_code() + ",errorMessage:" + exception.getError_msg());
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
                }
                dismissLoading(); identifying = false;
            }
        });
    }

    /**
     * The dialog is built once and reused; its callback opens the picker only when the permission
     * was granted.
     */
    private void showStoragePermissionDialog() {
        if (albumPermissionDialog == null) {
            albumPermissionDialog = new StoragePermissionDialog();
            albumPermissionDialog.setPermissionCallback(isGranted -> { if (isGranted) { ImagePicker.getInstance().pickImageFromActivity(this); } });
        }
        // Guards against showing after the fragment manager is destroyed and against adding the
        // same fragment twice.
        if (! getSupportFragmentManager().isDestroyed() && !albumPermissionDialog.isAdded()) {
            albumPermissionDialog.show(getSupportFragmentManager(), "albumPermissionTips");
        }
    }

    private void reportShowResultStat() {
        String functionName = IdentifyHelper.getInstance().getFunctionName(this, identifyType);
        // Types with no function name send no event.
        if (StringUtils.isEmpty(functionName)) return;
        QfqStatistics.create("scan_use_function").params("use_function_category", functionName).params("use_function_desc", "showResult").send();
    }

    /**
     * Maps the checked radio id to a type; an id outside the four buttons keeps the previous type.
     */
    private void initListeners() {
        typeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_fruit) { identifyType = 3; }
                else if (checkedId == R.id.rb_plant) { identifyType = 4; }
                else if (checkedId == R.id.rb_animal) { identifyType = 5; }
                else if (checkedId == R.id.rb_car) { identifyType = 6; }
                String message = "identifyType--->" + identifyType;
                // Scrolling is posted because the checked button's position is only valid after
                // layout.
                postScrollToChecked();
                updateGuideVisibility();
                updateAdVisibility();
            }
        });
        QfqFunctionUtil.setClickEvent(backButton, () -> onTopBackClicked());
    }

    /**
     * Type 2 never reaches here because initData finishes for it; other unknown types leave the
     * current text unchanged.
     */
    private void updateGuideText() {
        String text = null;
        switch (identifyType) {
            case 2:
                text = getResources().getString(R.string.pub_identify_guide_step_one_word);
                break;
            case 3:
                text = getResources().getString(R.string.pub_identify_guide_step_one_fruit);
                break;
            case 4:
                text = getResources().getString(R.string.pub_identify_guide_step_one_plant);
                break;
            case 5:
                text = getResources().getString(R.string.pub_identify_guide_step_one_animal);
                break;
            case 6:
                text = getResources().getString(R.string.pub_identify_guide_step_one_car);
                break;
        }
        if (!StringUtils.isEmpty(text)) guideStepText.setText(text);
    }

    @Override
    public boolean hasToolbar() { return false; }
    @Override
    public int getMenuResId() { return 0; }
    @Override
    public int getLayoutId() { return R.layout.pub_identify_4_activity_identify_camera; }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        readIntent();
        String message = "identifyType--->" + identifyType;
        // Finishing before bindViews leaves every view field null.
        if (identifyType == -1 || identifyType == 2) { finish(); return; }
        bindViews();
        setupTypeRadios();
        restoreTypeSelection();
        initListeners();
        init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int sdkInt = Build.VERSION.SDK_INT;
        // Orientation stays unlocked on API 26 and 27
        if (sdkInt > 25 && sdkInt < 28) {
            return;
        }
        ScreenUtils.setPortrait(this);
    }

    /**
     * Looks up all views and attaches click handlers; setupCameraCallback needs cameraView, and
     * updateAdVisibility needs the cloned constraintSet, so both follow their lookups.
     */
    private void bindViews() {
        typeRadioGroup = findViewById(R.id.rg_parent);
        horizontalScrollView = findViewById(R.id.horizontal_scroll_view);
        backButton = findViewById(R.id.iv_back);

        takePictureContainer = findViewById(R.id.take_picture_container);
        cameraView = findViewById(R.id.camera_view);
        setupCameraCallback();
        lightButton = findViewById(R.id.light_button);
        lightButton.setOnClickListener(lightClickListener);
        takePhotoButton = findViewById(R.id.take_photo_button);
        findViewById(R.id.album_button).setOnClickListener(albumClickListener);

        takePhotoButton.setOnClickListener(takePhotoClickListener);

        displayImageView = findViewById(R.id.display_image_view);

        findViewById(R.id.ll_rotate).setOnClickListener(rotateClickListener);
        cropImageView = findViewById(R.id.crop_view);
        cropContainer = findViewById(R.id.crop_container);
        overlayView = findViewById(R.id.overlay_view);
        cropContainer.findViewById(R.id.tv_confirm).setOnClickListener(confirmClickListener);
        cropContainer.findViewById(R.id.ll_cancel).setOnClickListener(cancelClickListener);
        languageTypeText = cropContainer.findViewById(R.id.tv_language_type);
        arrowView = cropContainer.findViewById(R.id.iv_arrow);
        languageTypeLayout = cropContainer.findViewById(R.id.ll_language_type);
        languageTypeLayout.setOnClickListener(languageTypeClickListener);

        guideStepText = takePictureContainer.findViewById(R.id.tv_guide_step_one);

        watchAdTip = findViewById(R.id.tv_watch_ad_tip);
        bottomLayout = findViewById(R.id.cl_bottom);
        constraintSet = new ConstraintSet();
        constraintSet.clone(bottomLayout);
        updateAdVisibility();
    }

    private void updateAdVisibility() {
        // The tip is shown only when a device info service is registered and reports itself
        // enabled; a missing service hides it.
        if (null != ServiceRegistry.getDeviceInfoService() && ServiceRegistry.getDeviceInfoService().isEnabled()) {
            constraintSet.setVisibility(watchAdTip.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(watchAdTip.getId(), View.GONE);
        }
        constraintSet.applyTo(bottomLayout);
    }

    /**
     * Returns to the camera layout and restores the default language label and selection,
     * dismissing any open language popup.
     */
    private void showCameraState() {
        updateFlashIcon();
        backButton.setVisibility(View.VISIBLE);
        horizontalScrollView.setVisibility(View.VISIBLE);
        takePictureContainer.setVisibility(View.VISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);

        if (languagePopup != null) languagePopup.dismissPopup();

        // The old item is deselected before the index moves, so exactly one item stays selected.
        languageItems.get(selectedLanguageIndex).setSelect(false);
        languageTypeText.setText(getResources().getString(R.string.pub_identify_default_language));
        selectedLanguageIndex = 0;
        languageItems.get(selectedLanguageIndex).setSelect(true);
    }

    private void hideControls() {
        cameraView.setFlashMode(0);
        updateFlashIcon();
        backButton.setVisibility(View.INVISIBLE);
        horizontalScrollView.setVisibility(View.GONE);
        takePictureContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
    }

    /**
     * Turns the flash off and switches to the crop layout.
     */
    private void showCropState() {
        cameraView.setFlashMode(0);
        updateFlashIcon();
        backButton.setVisibility(View.INVISIBLE);
        horizontalScrollView.setVisibility(View.GONE);
        takePictureContainer.setVisibility(View.INVISIBLE);

        cropContainer.setVisibility(View.VISIBLE);
        // The crop frame is reset to the overlay's current measured size so it covers the new
        // image area.
        overlayView.resetFrame(overlayView.getMeasuredWidth(), overlayView.getMeasuredHeight());
        overlayView.invalidate();

        // The language selector is shown only for type 2.
        if (identifyType == 2) {
            if (languageTypeLayout != null) languageTypeLayout.setVisibility(View.VISIBLE);
        } else {
            if (languageTypeLayout != null) languageTypeLayout.setVisibility(View.GONE);
        }
    }

    private void showViewResultsAd() {
        if (ServiceRegistry.getResultService() != null) {
            DialogBuilder printerBuilder = new DialogBuilder(this); printerBuilder.setHeader("view_results_interaction");
            showLoadingDialog();
            ServiceRegistry.getResultService().saveOrCopyResult(printerBuilder, new AdListeners.InterstitialListener() {
                @Override public void onAdShow() { dismissLoading(); }
                @Override public void onClose(boolean downloaded) { startBackgroundIdentify(); }
                @Override public void onAdClicked() { InterstitialHelper.notifyInterstitialReady(this); }
                @Override public void onError(int errorCode, String message) { InterstitialHelper.notifyInterstitialFail(this, errorCode, message); }
                @Override public void onResponse(boolean available, String adType) { InterstitialHelper.notifyInterstitialError(this, available, adType); }
                @Override public void onSkip() { InterstitialHelper.notifyInterstitialClose(this); }
            });
        } else {
            startBackgroundIdentify();
        }
    }

    /**
     * Types outside 3 to 6 leave the radio selection unchanged but still scroll to whatever is
     * checked.
     */
    private void restoreTypeSelection() {
        switch (identifyType) {
            case 3: typeRadioGroup.check(R.id.rb_fruit); break;
            case 4: typeRadioGroup.check(R.id.rb_plant); break;
            case 5: typeRadioGroup.check(R.id.rb_animal); break;
            case 6: typeRadioGroup.check(R.id.rb_car); break;
        }
        postScrollToChecked();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4000) {
            if (resultCode == RESULT_OK) {
                // Resolves a file path from the content URI first; if that gives no decodable
                // bitmap, the URI is read as a stream instead.
                String path = getRealPathFromUri(data.getData());
                Bitmap bitmap = ImageUtils.getBitmap(path);
                if (bitmap == null) {
                    try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                        bitmap = ImageUtils.getBitmap(in);
                    } catch (Exception e) { e.printStackTrace(); }
                }
                // If both ways fail, the screen stays in its current layout after the toast.
                if (bitmap == null) { ToastUtils.showShort("图片加载失败"); return; }
                cropImageView.setBitmap(bitmap);
                showCropState();
            }
        } else if (requestCode == 3000) {
            // API 33 and later use READ_MEDIA_IMAGES, matching the permission requested in
            // albumClickListener.
            if (Build.VERSION.SDK_INT >= 33) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    ImagePicker.getInstance().pickImageFromActivity(this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImagePicker.getInstance().pickImageFromActivity(this);
                }
            }
        } else if (requestCode == 3000) {
            if (resultCode == 3001) { startBackgroundIdentify(); }
        } else if (requestCode == 30001) {
            // 30001 re-checks the camera permission after returning and opens the preview only
            // when it is granted.
            if (PermissionUtils.isGranted("CAMERA")) { if (cameraView != null) { cameraView.startPreview(); } }
        }
    }

    /**
     * Turns the flash off before the run so the icon matches the camera state on return.
     */
    private void resetAndIdentify() {
        cameraView.setFlashMode(0);
        updateFlashIcon();
        startBackgroundIdentify();
    }

    private void startBackgroundIdentify() {
        // The dialog is shown before the guard, so a repeated confirm during a run still only
        // shows the dialog.
        showLoadingDialog();
        if (identifying) return;
        identifying = true; ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override public Boolean doInBackground() throws Throwable {
                // The bitmap comes from displayImageView, so a confirm must set it there first; a
                // drawable that is not a BitmapDrawable throws and ends in onFail.
                Bitmap bitmap = ((BitmapDrawable) displayImageView.getDrawable()).getBitmap();
                return ImageUtils.save(bitmap, photoFile, Bitmap.CompressFormat.JPEG);
            }
            // A false or null save result is treated like a failure: toast, dismiss, and clear the
            // flag.
            @Override public void onSuccess(Boolean saved) { if (saved != null && saved) { compressImage(); } else { ToastUtils.showShort("识别失败"); dismissLoading(); identifying = false; } }
            @Override public void onFail(Throwable t) { ToastUtils.showShort("识别失败"); dismissLoading(); identifying = false; }
        });
    }

    private void compressImage() {
        // Compresses photoFile into the app's files directory; the rename callback names the
        // output pic.jpg whatever the input path.
        ImageCompressor.compress(this, photoFile, getFilesDir().getAbsolutePath(), new ImageCompressor.CompressCallback() {
            @Override public void onSuccess(File file) {
                // Only a non-null file moves on to the token step.
                if (file != null) {
                    String s = "压缩后的图片路径:" + file.getAbsolutePath();
                    ensureAccessToken();
                }
            }
            @Override public void error(Throwable e) { identifying = false;
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail)); dismissLoading(); }
        }, new FileRenameCallback() {
            @Override public String getNewName(String filePath) { return "pic.jpg"; }
        });
    }

    /**
     * Fetches a token first when the manager reports that one is needed; otherwise it calls
     * recognize directly. A failed fetch ends the run.
     */
    private void ensureAccessToken() {
        if (TokenManager.getInstance().needsRefresh(2)) {
            TokenManager.getInstance().fetchAccessToken(2, new ResultStatusCallback() {
                @Override public void success() { recognize(); }
                @Override public void error() { dismissLoading(); identifying = false; }
            });
        } else { recognize(); }
    }

    private void showLoadingDialog() {
        if (loadingDialog == null) loadingDialog = new LoadingDialog();
        // Same guards as the permission dialog: no show after the fragment manager is destroyed,
        // and no double add.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) { loadingDialog.dismiss(); }
    }

    /**
     * Scrolls the type bar so the checked button is in view, using the button's x offset as the
     * target.
     */
    private void scrollToChecked() {
        View view = findViewById(typeRadioGroup.getCheckedRadioButtonId());
        if (view != null) {
            int distance = (int) view.getX();
            // A button whose right edge is inside the screen needs no scroll. With a 1080 px
            // screen, x 600 and width 200 give 800, so the bar scrolls to 0; x 1000 and width 200
            // give 1200, so it scrolls to 1000.
            if (view.getWidth() + distance < ScreenUtils.getScreenWidth()) {
                distance = 0;
            }
            if (horizontalScrollView != null) horizontalScrollView.smoothScrollTo(distance, (int) horizontalScrollView.getY());
        }
    }

    private void postScrollToChecked() { typeRadioGroup.post(this::scrollToChecked); }

    private void updateGuideVisibility() {
        String guideKey = IdentifyHelper.getInstance().getGuideKey(identifyType);
        // An empty key hides the guide; otherwise MMKV decides, with a missing entry defaulting to
        // shown.
        boolean shouldShow = !StringUtils.isEmpty(guideKey) ? MMKV.defaultMMKV().decodeBool(guideKey, true) : false;
        if (shouldShow) {
            guideStepText.setVisibility(View.VISIBLE);
            updateGuideText();
        } else {
            guideStepText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Flash mode 1 shows the lit icon; any other mode shows the off icon.
     */
    private void updateFlashIcon() {
        if (cameraView.getFlashMode() == 1) { lightButton.setImageResource(R.drawable.pub_identify_4_light_on); }
        else { lightButton.setImageResource(R.drawable.pub_identify_4_light_off); }
    }

    /**
     * Only makes buttons visible for listed types; it never hides a button, and ids other than 3
     * to 6 are ignored.
     */
    private void setupTypeRadios() {

        if (typeIds == null) {
            typeIds = IdentifyHelper.defaultTypeIds;
        }

        for (int typeId : typeIds) {
            if (typeId == 3) typeRadioGroup.findViewById(R.id.rb_fruit).setVisibility(View.VISIBLE);
            else if (typeId == 4) typeRadioGroup.findViewById(R.id.rb_plant).setVisibility(View.VISIBLE);
            else if (typeId == 5) typeRadioGroup.findViewById(R.id.rb_animal).setVisibility(View.VISIBLE);
            else if (typeId == 6) typeRadioGroup.findViewById(R.id.rb_car).setVisibility(View.VISIBLE);
        }
    }

    private void readIntent() {
        if (getIntent() != null) {
            // Defaults to -1 when the extra is missing, which later makes initData finish.
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);

            fromDailyTool = getIntent().getBooleanExtra("isFromDailyTool", false);
            typeIds = getIntent().getIntArrayExtra("typeIds");
            String source = getIntent().getStringExtra("source");
            if (!StringUtils.isEmpty(source)) {
                switch (source) {
                    case "shortcut":
                        isFromWidget = true;
                        break;
                    // For the app widget source, IDENTIFY_TYPE inside dataBundle replaces the
                    // top-level extra; a bundle without it sets the type to -1.
                    case "appWidget":
                        isFromWidget = true;
                        Bundle bundle = getIntent().getBundleExtra("dataBundle");
                        if (bundle != null) {
                            identifyType = bundle.getInt("IDENTIFY_TYPE", -1);
                            String widgetType = null;
                            switch (identifyType) {
                                case 4:
                                    widgetType = getResources().getString(R.string.pub_identify_plant);
                                    break;
                                case 5:
                                    widgetType = getResources().getString(R.string.pub_identify_animal);
                                    break;
                            }
                            // Only plant and animal widget launches are reported; other types send
                            // nothing.
                            if (!StringUtils.isEmpty(widgetType)) {
                                QfqStatistics.create("touchWidgets_function").params("touchWidgets_function_type", widgetType).send();
                            }
                        }
                        break;
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Null before bindViews, or when initData finished early; the same guard appears in
        // onStart and in the permission result.
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 800) {
            // Only the first grant result is checked, so request 800 is expected to ask for the
            // camera permission alone.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) { if (cameraView != null) { cameraView.startPreview(); } } else { ToastUtils.showShort("本功能需要相机权限"); }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // readIntent reads getIntent, so the new intent must be set before it; it is cleared again
        // once the extras are consumed.
        setIntent(intent);
        readIntent();
        showCameraState();
        restoreTypeSelection();
        updateAdVisibility();
        updateGuideVisibility();
        setIntent(null);
    }

    /**
     * Returns the _data column of the first row when the query gives a cursor, the URI's own path
     * when there is no cursor, and null when reading the cursor throws.
     */
    private String getRealPathFromUri(Uri contentUri) {
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(contentUri, null, null, null, null);
        } catch (Exception e) { e.printStackTrace(); }
        if (cursor == null) {
            return contentUri.getPath();
        } else {
            try { cursor.moveToFirst(); int index = cursor.getColumnIndex("_data"); return cursor.getString(index); }
            catch (Exception e) { e.printStackTrace(); } finally { cursor.close(); }
        }
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Set before super.onDestroy so observers of scanEnabledData see scanning enabled again
        // when this screen goes away.
        IdentifyHelper.getInstance().scanEnabledData.setValue(true);
        super.onDestroy();
    }

    /**
     * Sends the back event when the type has a function name, then finishes in either case.
     */
    private void onTopBackClicked() {
        String functionName = IdentifyHelper.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) QfqStatistics.create("scan_use_function").params("use_function_category", functionName).params("use_function_desc", "clickback").send();
        finish();
    }

    @Override public void onRestart() {super.onRestart();}

    private ImageView arrowView;

    private View.OnClickListener rotateClickListener = new View.OnClickListener() {
        @Override public void onClick(View view) { cropImageView.rotate(90); } };

    private View.OnClickListener lightClickListener = new View.OnClickListener() {
        @Override public void onClick(View view) {
            // Toggles between mode 0 and mode 1 only, then syncs the icon.
            if (cameraView.getFlashMode() == 0) { cameraView.setFlashMode(1); } else { cameraView.setFlashMode(0); }
            updateFlashIcon();
        }
    };

    private View.OnClickListener takePhotoClickListener = new View.OnClickListener() {

        @Override public void onClick(View view) {
            logPhotographStat();

            // The picture arrives asynchronously in the callback set by setupCameraCallback, which
            // switches to the crop layout.
            cameraView.takePicture();
        }

    };

    private void logPhotographStat() {
        String functionName = IdentifyHelper.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) QfqStatistics.create("scan_use_function").params("use_function_category", functionName).params("use_function_desc", "photograph").send();
    }

    private View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override public void onClick(View view) { String functionName = IdentifyHelper.getInstance().getFunctionName(IdentifyCameraActivity.this, identifyType);
            if (!StringUtils.isEmpty(functionName)) QfqStatistics.create("scan_use_function").params("use_function_category", functionName).params("use_function_desc", "chongPai").send();
            // Clearing the crop bitmap before returning drops the discarded photo.
            cropImageView.setBitmap(null); showCameraState(); }
    };

    private View.OnClickListener confirmClickListener = new View.OnClickListener() {

        @Override public void onClick(View view) {

            String functionName = IdentifyHelper.getInstance().getFunctionName(IdentifyCameraActivity.this, identifyType);
            if (!StringUtils.isEmpty(functionName)) QfqStatistics.create("scan_use_function").params("use_function_category", functionName).params("use_function_desc", "complete").send();
            // The overlay's frame rect selects the region of the crop view's bitmap.
            Rect cropRect = overlayView.getFrameRect(); Bitmap cropped = cropImageView.crop(cropRect);
            // The crop must be set on displayImageView before resetAndIdentify, because the
            // background save reads the bitmap from there.
            displayImageView.setImageBitmap(cropped);
            resetAndIdentify();
        }

    };

    private View.OnClickListener clearImageClickListener = new View.OnClickListener() {
        @Override public void onClick(View view) {
            displayImageView.setImageBitmap(null);
            showCameraState();
        }
    };

    private View.OnClickListener albumClickListener = new View.OnClickListener() {
        // Opens the gallery picker directly when the permission for this API level is already
        // granted; otherwise it shows the explanation dialog, which requests it.
        @Override public void onClick(View view) {
            String[] requestPermission;
            if (Build.VERSION.SDK_INT >= 33) {
                requestPermission = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            } else {
                requestPermission = PermissionConstants.getPermissions("STORAGE");
            }
            final String[] permissions = requestPermission;
            // A null or empty permission list does nothing.
            if (permissions != null && permissions.length > 0) {
                if (PermissionUtils.isGranted(permissions)) { ImagePicker.getInstance().pickImageFromActivity(IdentifyCameraActivity.this); } else { showStoragePermissionDialog(); }
            }
        }
    };

    private View.OnClickListener languageTypeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The flag tracks whether the popup is open; the popup's dismiss callback clears it so
            // the next tap reopens.
            languageExpanded = !languageExpanded;
            if (languageExpanded) {
                if (languagePopup == null) {
                    // The popup is created once with the application context and reused on later
                    // taps.
                    languagePopup = new LanguageSelectPopup(getApplicationContext());
                    languagePopup.setListener(new LanguageSelectPopup.LanguageSelectListener() {
                        @Override public void onSelected(Language language) {
                            if (language != null) {
                                languageItems.get(selectedLanguageIndex).setSelect(false);
                                // A Language's type was set to its list position in initLanguages,
                                // so it serves as the index here.
                                selectedLanguageIndex = language.getType();
                                languageItems.get(selectedLanguageIndex).setSelect(true);
                                languageTypeText.setText(language.getCNName());
                            }
                        }
                        @Override public void dismiss() { languageExpanded = false; }
                    });
                }
                // The popup is anchored to the selector and given its measured width.
                languagePopup.show(languageTypeLayout, languageItems, languageTypeLayout.getMeasuredWidth());
            } else {
                if (languagePopup != null) languagePopup.dismissPopup();
            }
        }
    };

    private void setupCameraCallback() {
        // The rotation degrees passed to the callback are not used; the bitmap goes straight to
        // the crop view.
        if (cameraView != null) cameraView.setTakePictureCallBack(new CameraController.BitmapCallback() {
            @Override public void onBitmap(Bitmap bitmap, int degrees) {
                takePictureContainer.setVisibility(View.INVISIBLE);
                cropImageView.setBitmap(bitmap);
                showCropState();
            }
        });
    }

    /**
     * Rebuilds the list from languageNames, with the first entry selected, matching
     * selectedLanguageIndex 0.
     */
    private void initLanguages() {
        if (languageItems == null) languageItems = new ArrayList<>();
        languageItems.clear();
        for (int i = 0; i < languageNames.length; i++) {
            Language item = new Language();
            if (i == 0) item.setSelect(true);
            item.setValue(languageNames[i]);
            item.setType(i);
            languageItems.add(item);
        }
    }

}
