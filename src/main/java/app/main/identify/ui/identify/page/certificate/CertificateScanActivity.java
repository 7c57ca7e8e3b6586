/*
 * Drives a camera screen that scans either an ID card (type 100) or a bank card (type 101), with a
 * mask overlay marking the card area. A photo from the camera is cropped to the mask and saved,
 * while an album pick is used whole; either image is compressed into the app files directory. An
 * access token is fetched when needed, and the image is posted to the matching OCR endpoint. The
 * parsed result goes into ValueStore and IdentifyResultActivity is opened. The shared
 * certificateType field, set by the radio group, decides the mask, the first-run preview and the
 * endpoint, and the loading dialog spans from compression until a recognition callback.
 */
package app.main.identify.ui.identify.page.certificate;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;

import compress.FileRenameCallback;

import app.feature.IdentifyHelper;
import app.feature.ImagePicker;
import app.feature.TokenManager;

import app.util.core.CameraController;

import app.result.BankCardParams;
import app.result.IdCardParams;

import app.camera2.Base64Encoder;
import app.camera2.FileHelper;
import app.camera2.ImageCompressor;
import app.camera2.ValueStore;

import app.support.ResultCallback;
import app.support.ResultStatusCallback;


import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseActivity;
import app.core.api.exception.IdentifyException;
import com.toolbox.pub.R;
import app.core.pub.identify.widget.camera.CardMaskView;
import app.core.pub.identify.widget.camera.CameraView;
import com.landerex.identify.feature.identify.dialog.loading.DetectLoadingDialog;
import com.app.identify.ui.identify.dialog.CertificateResultDialog;
import app.vision.recognition.api.bean.IdCardInfo;
import app.vision.recognition.api.bean.BankCardInfo;

/**
 * 证件识别
 */
public class CertificateScanActivity extends BaseActivity {
    private static final String TAG = CertificateScanActivity.class.getSimpleName();
    private CameraView cameraView;
    private CardMaskView maskView;
    private ImageView takePhotoButton;
    private ImageView lightButton;
    private ImageView albumButton;
    private ImageView backButton;
    private RadioGroup typeGroup;
    private RadioButton idCardRadio;
    private RadioButton bankCardRadio;
    private int defaultCertificateType = 100;
    /**
     * Current scan type: 100 for ID card, 101 for bank card. The radio listener rewrites it and
     * recognizeFile reads it only when recognition starts, so the selection at that moment picks
     * the endpoint.
     */
    private int certificateType = 100;
    private Handler handler = new Handler();
    private DetectLoadingDialog loadingFragment;
    private CertificateResultDialog previewFragment;
    private boolean pendingFlag;
    /**
     * Read from the launching Intent before the views are set up, because initViews hides the bank
     * card option when this is true.
     */
    private boolean isDailyTool;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_certificate_scan;
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    public int getThemeId() {
        return 0;
    }

    @Override
    public void initialize(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Without the extras, the defaults keep the ID card type and leave the bank card option
        // visible.
        if (getIntent()!=null){
            certificateType = getIntent().getIntExtra("certificate_type", 100);
            isDailyTool = getIntent().getBooleanExtra("isDailyTool", false);
        }
        // Listeners are attached before init, so the radio checked in init reaches the type
        // listener and sets the mask and the first preview.
        initViews();
        setClickListeners();
        init();
    }

    /**
     * Maps the starting type onto the radio group. Any value other than 100 or 101 checks nothing,
     * leaving the mask and preview as the layout defines them.
     */
    private void init() {
        if (certificateType == 100){
            idCardRadio.setChecked(true);
        }else if (certificateType == 101){
            bankCardRadio.setChecked(true);
        }
    }

    private void initViews() {
        cameraView = findViewById(R.id.camera_view);
        // The camera callback is registered as soon as cameraView is found, before any capture can
        // be requested.
        setTakePictureCallback();
        takePhotoButton = findViewById(R.id.take_photo_button);
        lightButton = findViewById(R.id.light_button);
        albumButton = findViewById(R.id.album_button);
        typeGroup = findViewById(R.id.rg_group);
        idCardRadio = findViewById(R.id.rb_id_card);
        bankCardRadio = findViewById(R.id.rb_bank_card);
        backButton = findViewById(R.id.iv_back);
        maskView = findViewById(R.id.maskView);
        if (isDailyTool){
            bankCardRadio.setVisibility(View.GONE);
        }
    }

    private void setTakePictureCallback() {
        cameraView.setTakePictureCallBack(new CameraController.BitmapCallback() {
            @Override
            public void onBitmap(Bitmap bitmap, int rotateDegree) {
                // A frame is processed only while the mask is shown, since the crop is computed
                // from the mask's rectangle.
                if (maskView.getVisibility() == View.VISIBLE) {
                    cropBitmapToMask(bitmap);
                }
            }
        });
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(lightButton,()->toggleFlash());
        QfqFunctionUtil.setClickEvent(albumButton,()->pickFromAlbum());
        QfqFunctionUtil.setClickEvent(takePhotoButton,()->takePhoto());
        QfqFunctionUtil.setClickEvent(backButton,()->closePage());
        // Every type change is gated by the remaining daily scans for that type, as reported by
        // IdentifyHelper.
        typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == idCardRadio.getId()) {
                    certificateType = 100;
                }
                else if (checkedId == bankCardRadio.getId()) {
                    certificateType = 101;
                }
                // With scans left, the mask shape follows the type and the one-time preview is
                // offered; the two mask codes are passed through unchanged.
                if (IdentifyHelper.getInstance().hasScansLeft(certificateType)){
                    if (certificateType == 100) {
                        maskView.setMaskType(1);
                    }else if (certificateType == 101) {
                        maskView.setMaskType(11);
                    }
                    showPreviewDialog(certificateType);
                }else {
                    //当前可使用次数已经使用完毕
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_use_today_number_has_reached_its_limit));
                    // When the other type still has scans left, checking its button fires this
                    // listener again with that type, so it gets its own mask and preview there.
                    if (certificateType ==101 && IdentifyHelper.getInstance().hasScansLeft(100)){
                        idCardRadio.setChecked(true);
                    }else if (certificateType==100 && IdentifyHelper.getInstance().hasScansLeft(101)){
                        bankCardRadio.setChecked(true);
                    }
                }

            }
        });
    }

    /**
     * 显示预览弹框
     */
    private void showPreviewDialog(int type) {
        boolean isFirst = false;
        if (type == 100) {
            // The flag defaults to true on first read and is stored as false straight away, so
            // each type's preview appears at most once per install, even if showing it is skipped
            // below.
            isFirst = MMKV.defaultMMKV().decodeBool("isFirstShowIdCardPreview", true);
            MMKV.defaultMMKV().encode("isFirstShowIdCardPreview", false);

        } else if (type == 101) {
            isFirst = MMKV.defaultMMKV().decodeBool("isFirstShowBankCardPreview", true);
            MMKV.defaultMMKV().encode("isFirstShowBankCardPreview", false);
        }

        if (isFirst) {
            if (previewFragment == null) {
                previewFragment = new CertificateResultDialog();
            }

            // The dialog instance is reused across types, and the isAdded check stops a second
            // show while it is already on screen.
            if (!getSupportFragmentManager().isDestroyed() && !previewFragment.isAdded())
                previewFragment.showWithType(getSupportFragmentManager(), "preview", type);
        }
    }

    /**
     * 拍照识别
     */
    private void takePhoto() {
        cameraView.takePicture();
    }

    /**
     * 打开相册
     */
    private void pickFromAlbum() {

        // Requests gallery permission. The grant comes back to onActivityResult with request code
        // 3000, and the picked image with 4000.
        ImagePicker.getInstance().requestPickPermission(this,null);

    }

    /**
     * 显示加载动画
     */
    private void showLoading(){
        // Created lazily and reused, so repeated scans share one dialog; the isAdded guard keeps a
        // second show from stacking on the first.
        if (loadingFragment == null) {
            loadingFragment = new DetectLoadingDialog();
        }
        if (!getSupportFragmentManager().isDestroyed()&&!loadingFragment.isAdded())
            loadingFragment.show(getSupportFragmentManager(), "detectLoading");
    }

    /**
     * 关闭加载动画
     */
    private void dismissLoading(){
        // Safe to call when loading was never shown, which several failure paths rely on.
        if (loadingFragment!=null&&loadingFragment.isAdded()){
            loadingFragment.dismiss();
        }
    }

    /**
     * 打开/关闭闪光灯
     */
    private void toggleFlash() {
        // Only flash mode 1 counts as on; any other value is switched to 1 on the next press.
        if (cameraView.getFlashMode() == 0) {
            cameraView.setFlashMode(1);
        } else {
            cameraView.setFlashMode(0);
        }
        // The icon is refreshed after the mode change, since updateFlashIcon reads the mode back
        // from cameraView.
        updateFlashIcon();
    }

    /**
     * CameraView 在切换了闪光灯状态之后，更新界面上闪光灯图标。
     * 因此请务必确保在按钮监听事件中先操作闪光灯，再调用本方法。
     */
    private void updateFlashIcon() {
        if (cameraView.getFlashMode() == 1) {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_on);
        } else {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_off);
        }
    }

    /**
     * 关闭当前界面
     */
    private void closePage(){
        finish();
    }

    /**
     * Crops the bitmap to the mask area, saves it, then compresses and recognizes it.
     * @param bitmap to be used
     */
    private void cropBitmapToMask(Bitmap bitmap) {

        if (bitmap == null) return;

        int left, right, top, bottom;
        float heightPercent, widthPercent;
        // The mask rectangle is in view coordinates, so each edge becomes a fraction of the mask
        // view's size and is then scaled to the bitmap. Example: view width 1080, rect.left 108
        // gives 0.1, and with a 3000-pixel-wide bitmap left becomes 300.
        Rect rect = maskView.getRect();
        int maskViewWidth = maskView.getWidth();
        int maskViewHeight = maskView.getHeight();
        String msg = "newMaskViewWidth:" + maskViewWidth + "," + "newMaskViewHeight:" + maskViewHeight;
        // When the mask reports no rectangle, nothing is saved or recognized.
        if (rect != null) {
            String rectMsg = "maskRect--->" + rect;
            widthPercent = (rect.left * 1.0f / maskViewWidth);
            String percentMsg = "leftPercent-->" + widthPercent;
            left = (int) (bitmap.getWidth() * widthPercent);  //不能直接用rect的值，要做转换
            heightPercent = (rect.top * 1.0f / maskViewHeight);
            top = (int) (bitmap.getHeight() * heightPercent);
            widthPercent = (rect.right * 1.0f / maskViewWidth);
            right = (int) (bitmap.getWidth() * widthPercent);
            heightPercent = rect.bottom * 1.0f / maskViewHeight;
            bottom = (int) (bitmap.getHeight() * heightPercent);
            Rect cutRect = new Rect(left, top, right, bottom);
            String cutMsg = "cropRect--->" + cutRect;
            String whMsg = "cropWidth:" + cutRect.width() + "," + "cropHeight:" + cutRect.height();

            // The width and height come from the scaled edges, so the crop covers the same share
            // of the photo as the mask covers of the view.
            Bitmap rectBitmap = Bitmap.createBitmap(bitmap, left, top, cutRect.width(), cutRect.height());
            // The crop is written to the file from FileHelper.getPicFile, and that same path is
            // read back as the input for compression.
            ImageUtils.save(rectBitmap, FileHelper.getPicFile(this), Bitmap.CompressFormat.JPEG);
            compressAndRecognize(FileHelper.getPicFile(this));
        }
    }

    /**
     * 只创建一次的压缩监听回调
     */
    private ImageCompressor.CompressCallback compressCallback = new ImageCompressor.CompressCallback() {
        @Override
        public void onSuccess(File compressFile) {
            // A null result does nothing here; a non-null file goes on to the token check and then
            // recognition.
            if (compressFile != null) {
                String msg = "compressFile--->" + compressFile.getAbsolutePath();
                requestPermissionAndRecognize(compressFile);
            }
        }

        @Override
        public void error(Throwable e) {
            // A failed compression ends the loading state started in compressAndRecognize.
            dismissLoading();
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
        }
    };

    /**
     * 只创建一次的压缩文件重命名回调
     */
    private FileRenameCallback renameCallback = new FileRenameCallback() {
        @Override
        public String getNewName(String fileName) {
            String msg = "rename--->" + fileName;
            // Every compressed output gets the fixed name pic.jpg, whatever name it came in with.
            return "pic.jpg";
        }
    };

    /**
     * Compresses the image file into the app files directory, then recognizes it.
     * @param file to be used
     */
    private void compressAndRecognize(File file) {
        // Loading starts here and stays up through compression, the token fetch and the remote
        // call, ending in whichever callback finishes the flow.
        showLoading();
        String dirPath = getFilesDir().getAbsolutePath();
        // Makes sure the output directory for the compressor exists.
        if (!FileUtils.isFileExists(dirPath)) {
            FileUtils.createOrExistsDir(dirPath);
        }
        ImageCompressor.compress(this, file, dirPath, compressCallback, renameCallback);
    }

    /**
     * 识别图片文件
     */
    private void recognizeFile(File file) {
        // A null file shows a toast and ends the loading state instead of calling an endpoint.
        if (file == null) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_pic_not_exist));
            dismissLoading();
            return;
        }

        // The type is read now, not at capture time, so any type other than 100 or 101 skips
        // recognition entirely.
        if (certificateType == 100) {
            recognizeIdCard(file);
        } else if (certificateType == 101) {
            recognizeBankCard(file);
        }
    }

    /**
     * 必要时先获取 Access Token，再识别图片
     */
    private void requestPermissionAndRecognize(File compressFile) {
        // A token is fetched only when TokenManager says it needs a refresh. If that fetch fails,
        // loading ends and no request is sent.
        if (TokenManager.getInstance().needsRefresh(1)) {
            TokenManager.getInstance().fetchAccessToken(1, new ResultStatusCallback() {
                @Override
                public void success() {
                    recognizeFile(compressFile);
                }

                @Override
                public void error() {
                    dismissLoading();
                }
            });
        } else {
            recognizeFile(compressFile);
        }
    }

    /**
     * 调用百度API识别身份证
     */
    private void recognizeIdCard(File file) {
        try {
            IdCardParams idCardParams = new IdCardParams("front");
            //保存第一次使用的时间
            if (MMKV.defaultMMKV().decodeLong("SCAN_ID_CARD_FIRST_TIME", -1L) == -1L) {
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
            }
            //记录使用次数
            MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE") + 1);
            // The file bytes are Base64-encoded and then URL-encoded, because the image travels as
            // a form-style image= parameter where characters like + and / would otherwise be
            // misread.
            byte[] bitmapBytes = FileHelper.readBytes(file.getAbsolutePath());
            String base64Picture = Base64Encoder.encode(bitmapBytes);
            String encodePicture = URLEncoder.encode(base64Picture, "UTF-8");

            String params = "image=" + encodePicture;
            String faceUrl = "https://aip.baidubce.com/rest/2.0/ocr/v1/idcard";
            // Asks the endpoint for the front side only, matching the "front" side given to
            // IdCardParams.
            params += "&id_card_side=front";

            // Both callbacks end the loading state and finish this screen, whatever the outcome.
            IdentifyHelper.getInstance().sendRemoteRequest(faceUrl, params, idCardParams, new ResultCallback<IdCardInfo>() {
                @Override
                public void onSuccess(IdCardInfo idCardInfo) {
                    dismissLoading();
                    // A result counts only when at least one recognized field is reported. It is
                    // handed over through ValueStore, while the Intent carries just the type.
                    if (idCardInfo != null&&idCardInfo.getWordsResultNumber()>0) {
                        ValueStore.getInstance().put("IDENTIFY_ID_CARD_DATA", idCardInfo);
                        Intent intent = new Intent(CertificateScanActivity.this, IdentifyResultActivity.class);
                        intent.putExtra("certificateType", certificateType);
                        startActivity(intent);
                        finish();
                    }
                    else {
                        ToastUtils.showShort("无识别结果");
                        finish();
                    }
                }

                @Override
                public void onFailure(IdentifyException exception) {
                    dismissLoading();
                    // Shows the error code and message from the service when an exception object
                    // is present, and a generic failure toast otherwise.
                    if (exception != null) {
                        ToastUtils.showShort("errorCode:" + exception.getError_code() + "," + "errorMessage:" + exception.getError_msg());
                    } else {
                        ToastUtils.showShort("识别失败");
                    }
                    finish();

                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 调用百度API识别银行卡
     */
    private void recognizeBankCard(File file) {
        try {
            BankCardParams bankCardParams = new BankCardParams();
            // Same bookkeeping as for ID cards, with separate first-time and usage-count keys for
            // bank cards.
            long firstTime = MMKV.defaultMMKV().decodeLong("SCAN_BANK_CARD_FIRST_TIME", -1L);
            if (firstTime == -1L) {
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_FIRST_TIME", System.currentTimeMillis());
            }
            //记录使用次数
            MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE", MMKV.defaultMMKV().decodeInt("SCAN_BANK_CARD_USE") + 1);
            byte[] bitmapBytes = FileHelper.readBytes(file.getAbsolutePath());
            String base64Picture = Base64Encoder.encode(bitmapBytes);
            String encodePicture = URLEncoder.encode(base64Picture, "UTF-8");
            String params = "image=" + encodePicture;
            String faceUrl = "https://aip.baidubce.com/rest/2.0/ocr/v1/bankcard";
            // Unlike the ID card request, no side parameter is added here.
            IdentifyHelper.getInstance().sendRemoteRequest(faceUrl, params+"", bankCardParams, new ResultCallback<BankCardInfo>() {
                @Override
                public void onSuccess(BankCardInfo bankCardInfo) {
                    dismissLoading();
                    // Any non-null result is accepted without a field-count check. A null result
                    // only ends the loading state, and the screen stays open.
                    if (bankCardInfo != null) {
                        ValueStore.getInstance().put("IDENTIFY_BANK_CARD_DATA", bankCardInfo);

                        Intent intent = new Intent(CertificateScanActivity.this, IdentifyResultActivity.class);
                        intent.putExtra("certificateType", certificateType);
                        startActivity(intent);
                        finish();
                    }
                }

                @Override
                public void onFailure(IdentifyException exception) {
                    dismissLoading();
                    // Failures report the service error when available and then close this screen.
                    if (exception != null) {
                        ToastUtils.showShort("errorCode:" + exception.getError_code() + "," + "errorMessage:" + exception.getError_msg());
                    } else {
                        ToastUtils.showShort("识别失败");
                    }
                    finish();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3000) {
            String statusTxt;
            //Android 13以上和Android 13以下权限申请-------------------------
            if (Build.VERSION.SDK_INT >= 33) {
                // From API 33 the picker needs the media-images permission; older releases check
                // the storage group instead.
                boolean isGranted = PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES);
                statusTxt = isGranted ? "已授权" : "未授权";

                //报已授权 打开相册
                if (statusTxt.equals("已授权")) {
                    ImagePicker.getInstance().pickImageFromActivity(this);
                }
            }else {
                // The picker opens only when the permission is granted; a denial does nothing.
                boolean isGranted = PermissionUtils.isGranted("STORAGE");
                statusTxt = isGranted ? "已授权" : "未授权";

                //报已授权 打开相册
                if (statusTxt.equals("已授权")){
                    ImagePicker.getInstance().pickImageFromActivity(this);
                }
            }


        } else if (requestCode == 4000) {
            // Handles the image the picker returns. A cancelled pick or one with no data is
            // ignored.
            if (resultCode == RESULT_OK && data != null) {
                Uri uri = data.getData();
                String path=uri.getPath();
                // An album image is compressed and recognized whole, without the mask crop used
                // for camera shots.
                File file = UriUtils.uri2File(uri);

                if (file != null) {
                    String msg = "absolutePath--->" + file.getAbsolutePath();
                    compressAndRecognize(file);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The preview runs only while the screen is in the foreground, and the null check guards
        // against a call before the views are set up.
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping the preview here pairs with the start in onResume.
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }
}
