/*
 * Lets the user frame part of a photo, sends that region to a remote counting service and opens
 * CountResultActivity with the returned locations. initData reads the file path, sample flag and
 * count type from the launching Intent. The count button either crops, saves and compresses the
 * framed area for normal images, or for sample images waits two seconds and sends a request for
 * the original path without cropping. Compression and token refresh are asynchronous, so control
 * passes through callbacks: compressImage, then countImage, then an optional token fetch, then
 * requestCount, whose success or failure goes to onCountResult. One LoadingDialog is shown at the
 * start and dismissed when a step ends, and an EventBus subscription lets other screens close this
 * one.
 */
package gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.ldcoofxga3.countresult;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.feature.CountApi;
import app.feature.TokenManager;

import app.result.ObjectResultParser;

import app.camera2.Base64Encoder;
import app.camera2.FileHelper;
import app.camera2.ImageCompressor;
import app.camera2.JsonUtils;
import app.camera2.ValueStore;


import app.ocr.event.OcrEventConstants;

import app.support.ResultCallback;
import app.support.ResultStatusCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseActivity;
import app.core.api.exception.IdentifyException;
import app.module.identify.R;
import app.module.identify.widget.ui.crop.CropImageView;
import app.core.common.identify.view.crop.CropView;
import com.landerex.identify.feature.identify.dialog.loading.LoadingDialog;
import app.vision.recognition.api.bean.CountObjectResult;
import weather.app.core.bean.CountLocation;

public class CountCropActivity extends BaseActivity {
    private static final String TAG = CountCropActivity.class.getSimpleName();

    private CropImageView cropImageView;
    private CropView cropView;
    private LinearLayout lastStepLayout;
    private TextView startCountView;

    /**
     * Path of the cropped JPEG written by startCount; it is only the input to compression, while
     * the compressed file's path is what gets uploaded and passed on to the result screen.
     */
    private String tmpFilePath;
    /**
     * Image path from the launching Intent; for samples it is also the path sent to the result
     * screen, since no crop is made.
     */
    private String filePath;
    private boolean isSample;
    /**
     * Selects the counting endpoint in requestCount; it is -1 when the Intent lacks it, which
     * matches no case there, so no request is sent.
     */
    private int countTypeId;
    private LoadingDialog loadingDialog;
    /**
     * Created on the first sample click and reused for later two-second delays.
     */
    private Handler handler;

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setNavBarVisibility(this, false);//隐藏虚拟按键
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_crop;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check pairs with the guarded register in initData, so unregister is only called on a
        // registered subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OcrEventConstants event) {
        // Runs on the main thread, so finish() can be called directly; any other event name is
        // ignored.
        if (event == null || StringUtils.isEmpty(event.name)) {
            return;
        }
        if (event.name.equals("FINISH_COUNT_CROP_ACTIVITY")) {
            finish();
        }

    }

    @Override
    public void initData(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {

        // Lays content under the status bar and uses dark status bar icons; the light status bar
        // flag exists only from API 23, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        if (getIntent() != null) {
            this.filePath = getIntent().getStringExtra("filePath");
            this.isSample = getIntent().getBooleanExtra("isSample", false);
            this.countTypeId = getIntent().getIntExtra("countTypeId", -1);
        }

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Views must be looked up before clicks are bound and before init uses cropImageView.
        initViews();
        bindClicks();
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        if (!StringUtils.isEmpty(filePath)) {
            cropImageView.setFilePath(filePath);
            // Posting defers the matrix read until after the view's first layout pass, rather than
            // reading it while initData is still running.
            cropImageView.post(() -> {
                applyCropMatrix();
            });
        }
    }

    /**
     * 设置状态栏颜色
     */
    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    private void bindClicks() {
        // 开始计算
        QfqFunctionUtil.setClickEvent(startCountView, this::onCountClick);
        // 上一步
        QfqFunctionUtil.setClickEvent(lastStepLayout, this::onCloseClick);
    }

    private void onCountClick() {
        QfqStatistics.create("scanCount_function")
                .params("scanCount_function_desc", "countBtn")
                .send();
        // Samples skip cropping: the dialog shows for a fixed 2000 ms, then runCountRequest sends
        // the original file. Normal images go through crop and compression.
        if (this.isSample) {
            showLoading();
            if (handler == null) {
                handler = new Handler();
            }
            handler.postDelayed(() -> {
                runCountRequest();
            }, 2000);
        } else {
            startCount();
        }
    }

    private void startCount() {
        String timeStr = "startTime--->" + TimeUtils.getNowString();
        showLoading();
        // Crops to the overlay's current frame rectangle and names the JPEG by the current millis;
        // for example, 123456789 gives countTmpImg/123456789.jpg under the app's files directory.
        Rect rect = this.cropView.getFrameRect();
        Bitmap croppedBitmap = cropImageView.cropBitmap(rect);
        String tmpDir = getFilesDir().getAbsolutePath() + "/countTmpImg";
        tmpFilePath = tmpDir + "/" + System.currentTimeMillis() + ".jpg";
        ImageUtils.save(croppedBitmap, tmpFilePath, Bitmap.CompressFormat.JPEG);
        File file = new File(tmpFilePath);
        compressImage(file);
    }

    private void compressImage(File file) {
        String tmpDir = getFilesDir().getAbsolutePath() + "/countTmpImg";
        if (!FileUtils.isFileExists(tmpDir)) {
            FileUtils.createOrExistsDir(tmpDir);
        }
        // Output goes to the same countTmpImg directory. On success the compressed file's path,
        // not tmpFilePath, continues to countImage; on error a toast is shown and the dialog
        // closes.
        ImageCompressor.compress(this, file, tmpDir, new ImageCompressor.CompressCallback() {
            @Override
            public void onSuccess(File compressFile) {
                String timeStr = "图片压缩成功--->" + TimeUtils.getNowString();
                if (compressFile != null) {
                    String logStr = "compressFile--->" + compressFile.getAbsolutePath();
                    countImage(compressFile.getAbsolutePath());
                }
            }

            @Override
            public void error(Throwable e) {
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
                dismissLoading();
            }
        }, null);
    }

    private void countImage(String corpImagePath) {
        // This map becomes the JSON body, with one "image" field holding the Base64 of the
        // compressed file. If reading fails, the exception is printed and the map stays empty.
        Map<String, Object> postHeads = new HashMap<>();
        try {

            byte[] filebytes = FileHelper.readBytes(corpImagePath);

            postHeads.put("image", Base64Encoder.encode(filebytes));
        } catch (Exception e) {
            e.printStackTrace();
        }

        String bodyJson = JsonUtils.toJson(postHeads);
        // When TokenManager reports that a refresh is needed for id 3, the request waits for
        // fetchAccessToken; a failed fetch only closes the dialog and sends nothing.
        if (TokenManager.getInstance().needsRefresh(3)) {
            TokenManager.getInstance().fetchAccessToken(3, new ResultStatusCallback() {

                @Override
                public void success() {

                    requestCount(bodyJson, corpImagePath, countTypeId, isSample);
                }

                @Override
                public void error() {
                    dismissLoading();
                }
            });
        } else {
            requestCount(bodyJson, corpImagePath, countTypeId, isSample);
        }
    }

    private void requestCount(String bodyJson, String corpImagePath, int countTypeId, boolean isSample) {
        String timeStr = "发起请求开始时间--->" + TimeUtils.getNowString();
        String serverUrl = null;
        // Ids 1201 and 1202 share one endpoint, and 1203 and 1204 share the other; for example,
        // 1203 selects count-legumes. Any other id leaves serverUrl null, so no request is made.
        switch (countTypeId) {
            case 1201:
            case 1202:
                serverUrl = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";
                break;
            case 1203:
            case 1204:
                serverUrl = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";
                break;
            default:
                break;
        }

        if (!StringUtils.isEmpty(serverUrl)) {
            CountApi.getInstance().countAsync(serverUrl, bodyJson, new ObjectResultParser(),
                    countTypeId, isSample, new ResultCallback<CountObjectResult>() {
                        // Inside the callback, filePath means this copy of corpImagePath, which
                        // hides the activity field of the same name.
                        final String filePath = corpImagePath;

                        @Override
                        public void onSuccess(CountObjectResult obj) {
                            dismissLoading();
                            if (obj != null) {
                                onCountResult(filePath, obj.getLocationList(), false);
                            }
                        }

                        @Override
                        public void onFailure(IdentifyException exception) {
                            dismissLoading();
                            if (exception != null) {
                                String logStr = "errorCode:" + exception.getError_code()
                                        + ",errorMsg:" + exception.getError_msg();
                            }
                            // A failure still opens the result screen, with a null list; isError
                            // is true for normal images and false for samples.
                            onCountResult(filePath, null, !isSample);
                        }
                    });
        }
    }

    private void onCountResult(String originalFilePath, List<CountLocation> locationList, boolean isError) {

        // For samples, the sample key returned for this count type is set to false in MMKV, and
        // other screens are told to close their sample view before the result opens.
        if (isSample) {
            String sampleKey = CountApi.getInstance().getSampleName(countTypeId);
            if (!StringUtils.isEmpty(sampleKey)) {
                MMKV.defaultMMKV().encode(sampleKey, false);
            }
            EventBus.getDefault().post(new OcrEventConstants("CLOSE_COUNT_SAMPLE_VIEW", null));
        }

        openResultActivity(originalFilePath, locationList, isError);
    }

    private void openResultActivity(String originalFilePath, List<CountLocation> locationList, boolean isError) {
        // The location list is not put in the Intent extras; it is placed in ValueStore under this
        // fixed key.
        ValueStore.getInstance().put("COUNT_OBJECT_RESULT_LOCATION_LIST", locationList);
        Intent intent = new Intent(this, CountResultActivity.class);
        intent.putExtra("originalFilePath", originalFilePath);
        intent.putExtra("countTypeId", countTypeId);
        intent.putExtra("isError", isError);
        intent.putExtra("isSample", isSample);
        startActivity(intent);
    }

    private void runCountRequest() {
        // Closes the dialog shown by onCountClick before sending; for samples the body is null and
        // the uncropped original path is used.
        dismissLoading();
        if (!StringUtils.isEmpty(filePath)) {
            requestCount(null, filePath, countTypeId, isSample);
        }
    }
    private void dismissLoading() {
        // The isAdded check makes a call do nothing when the dialog is not showing, since several
        // callbacks may each call this.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void showLoading() {
        if (loadingDialog == null) {
            // One dialog instance is created lazily and reused for every later count.
            loadingDialog = new LoadingDialog(getResources().getString(R.string.pub_identify_calculating));
        }
        // Skips showing once the fragment manager is destroyed or the dialog is already added. Any
        // exception from show is caught and printed, so the click does not crash.
        if (getSupportFragmentManager().isDestroyed() || loadingDialog.isAdded()) {
            return;
        }
        try {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onCloseClick() {
        finish();
    }

    private void initViews() {
        cropImageView = findViewById(R.id.crop_view);
        this.cropView = findViewById(R.id.overlay_view);
        this.lastStepLayout = findViewById(R.id.ll_last_step);
        this.startCountView = findViewById(R.id.tv_start_count);
    }

    private void applyCropMatrix() {
        // Passes the image view's current matrix to the overlay through setData; if either the
        // overlay or the matrix is null, nothing is passed.
        Matrix matrix = cropImageView.getMatrix();
        if (cropView != null) {
            if (matrix != null) {
                cropView.setData(matrix);
            }
        }
    }

    private void openWatchAd() {
        // Launches CountAdTipActivity and expects a result under request code 700.
        Intent intent = new Intent(this, CountAdTipActivity.class);
        startActivityForResult(intent, 700);
    }

}
