/*
 * Takes a photo from the camera or an image from the gallery, compresses it, and walks the user
 * through a chain of dialogs before and after a recognition request that marks the item rare or
 * common. Control moves only through callbacks: the camera callback or the picker result calls
 * compressAndRecognize, which stores scanFile and opens the search dialog; that dialog leads to
 * the chest dialog, then a reward video, then loadRewardVideo, recognizeImage, handleScanResult
 * and showResultDialog. Confirming a rare result leads to requestAward or showBindZfbDialog.
 * scanFile is the state shared between compression and recognition. A Timer fades the tip text and
 * a looping animator pulses the scan button; onDestroy stops both. MMKV keys persist first-run
 * flags and popup counters across launches.
 */
package app.main.module.ui.module.identify.scan;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

import app.dialog.DialogBuilder;

import ads.AdListeners;
import ads.InterstitialHelper;
import ads.ShowHelper;

import app.usercoin.AppContextProvider;
import app.usercoin.CoinManager;

import app.feature.HistoryDbManager;
import app.feature.IdentifyFunctionConfig;
import app.feature.IdentifyHelper;
import app.feature.ImagePicker;
import app.feature.TokenManager;

import app.dao.RareBean;

import app.service.ServiceRegistry;
import app.service.HttpService;
import app.service.ResponseUtil;

import app.camera2.FileHelper;
import app.camera2.ImageCompressor;

import app.support.CloseListener;
import app.support.ResultCallback;
import app.support.ResultStatusCallback;

import app.util2.RequestBuilder;
import app.util.core.CameraController;

import app.result.SortedResultParser;

import sign.SignUtil;

import app.reward.BaseApplication;
import app.sdk.login.LoginManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseActivity;
import app.core.api.exception.IdentifyException;
import app.main.module.R;
import app.core.pub.identify.widget.camera.CameraView;
import com.landerex.identify.feature.identify.dialog.loading.LoadingDialog;
import gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.tupybrvm7.dialog.BindAlipayDialog;
import gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.tupybrvm7.dialog.RareItemDialog;
import gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.tupybrvm7.dialog.RareTipDialog;
import gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.tupybrvm7.dialog.SearchLoadingDialog;
import gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.tupybrvm7.dialog.RareBoxDialog;
import app.main.module.ui.module.common.dialog.RareEnvelopeDialog;
import gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.tupybrvm7.dialog.AwardSuccessDialog;
import app.vision.recognition.api.bean.GeneralResult;
import app.vision.recognition.api.bean.GeneralData;
import app.core.data.model.coin.CoinResult;

/**
 * 扫描红包页面
 *
 */
public class RedPaperScanActivity extends BaseActivity {

    private static final String TAG = RedPaperScanActivity.class.getSimpleName();

    /**
     * 取消按钮
     */
    private ImageView closeView;

    /**
     * 扫描按钮
     */
    private LinearLayout scanLayout;

    /**
     * 提示文字
     */
    private TextView contentText;

    /**
     * 提示文字
     */
    private TextView tipText;

    /**
     * 文件
     */
    private File scanFile;

    /**
     * 临时保存照片的文件,只做拍照时使用
     */
    private File imageFile;


    /**
     * 相册按钮
     */
    private LinearLayout albumLayout;

    /**
     * 相机View
     */
    private CameraView cameraView;

    /**
     * 主页面容器
     */
    private ConstraintLayout rootLayout;

    /**
     * 稀有提示弹框
     */
    private RareTipDialog rareTipDialog;

    /**
     * Copy of rootLayout's constraints, taken in bindViews. fadeTip writes the tip's final alpha
     * into it before applying it, so applying the set keeps the faded state.
     */
    private ConstraintSet constraintSet;

    /**
     * 轮询任务
     */
    private TimerTask timerTask;

    /**
     * 稀有开箱弹框
     */
    private RareBoxDialog rareBoxDialog;
    /**
     * Despite its name, this holds the envelope dialog shown for rare results. Its confirm
     * listener is attached only when the instance is created and is reused afterwards.
     */
    private RareEnvelopeDialog rareItemDialog;

    /**
     * 加载框
     */
    private LoadingDialog loadingDialog;

    /**
     * 普通物品弹框
     */
    private RareItemDialog commonItemDialog;

    /**
     * 提示文案轮播定时
     */
    private Timer timer;

    /**
     * 领取成功弹框
     */
    private AwardSuccessDialog awardDialog;

    /**
     * 绑定支付宝弹框
     */
    private BindAlipayDialog bindZfbDialog;


    /**
     * Pulses the scan button by repeating its scaleY animation. It loops through its own end
     * listener and a delayed restart until stopScaleAnimation clears it.
     */
    private ObjectAnimator scaleAnimator;
    /**
     * Current fade animator for tipText. fadeTip cancels and replaces it on every toggle.
     */
    private ObjectAnimator alphaAnimator;

    /**
     * 搜索弹框
     */
    private SearchLoadingDialog searchLoadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_take_picture_identify;
    }

    @Override
    public int getBarMode() {
        return 0;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        // Views must be bound and the constraint set cloned before init, because init starts
        // animations and the tip timer that use them.
        bindViews();

        setupClicks();

        init();

    }

    private void bindViews() {

        cameraView = findViewById(R.id.camera_view);
        rootLayout = findViewById(R.id.cl_parent);
        closeView = findViewById(R.id.iv_close);
        tipText = findViewById(R.id.tv_tip);
        scanLayout = findViewById(R.id.ll_scan);
        albumLayout = findViewById(R.id.ll_album);
        contentText = findViewById(R.id.tv_content);

        constraintSet = new ConstraintSet();

        // The clone captures the layout as inflated, including tipText's starting alpha.
        constraintSet.clone(rootLayout);
    }

    private void init() {
        imageFile = FileHelper.getPicFile(this);

        //显示提示文案
        showRareTipOnce();

        //启动文案轮播动画
        startTimer();

        startScanAnimation();

        // The resource text is Base64-decoded before it is shown, so the raw resource value is
        // never displayed as is.
        contentText.setText(Base64Utils.decodeStr(getString(R.string.pub_identify_scan_a_red_envelope)));

    }

    private void setupClicks() {
        setCameraCallback();
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(albumLayout, this::openAlbum);
        QfqFunctionUtil.setClickEvent(scanLayout, this::startScan);
    }




    /**
     * The null check keeps a second call from scheduling a second overlapping timer.
     */
    private void startTimer() {
        if (timer != null) return;

        timer = new Timer();

        timerTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's background thread, so the view change is posted to
                // the UI thread.
                ThreadUtils.runOnUiThread(RedPaperScanActivity.this::refreshAlpha);
            }
        };

        //定时任务
        timer.scheduleAtFixedRate(timerTask, 5000, 5000);

    }

    private void refreshAlpha() {
        // The test is an exact float compare: only a fully opaque tip fades out. Any other alpha,
        // including one left partway by a cancelled fade, fades back in.
        fadeTip(tipText.getAlpha() != 1f);
    }

    private void stopScaleAnimation() {
        if (scaleAnimator != null) {
            // cancel() on a started animator also reports onAnimationEnd to listeners still
            // attached. That posts a restart, which restartAnimation ignores once scaleAnimator
            // has been set to null.
            scaleAnimator.pause();
            scaleAnimator.cancel();
            scaleAnimator.removeAllListeners();
            scaleAnimator = null;
        }
    }

    private void stopTipAnimator() {
        if (alphaAnimator != null) {
            alphaAnimator.pause();
            alphaAnimator.cancel();
            alphaAnimator.removeAllListeners();
            alphaAnimator = null;
        }
    }

    /**
     * 开启扫描动画
     */
    private void startScanAnimation() {

        // 计算 logo 的 Y 缩放中心为底部底边，以达到从底边往上缩放
        scanLayout.post(this::playScaleAnimation);
    }


    /**
     * 播放一次缩放逻辑
     */
    private void playScaleAnimation() {

        scanLayout.setPivotX(scanLayout.getMeasuredWidth() / 2f);

        // Setting the pivot at the full measured height anchors the bottom edge, so the 1 → 0.9 →
        // 1 squeeze happens from the top down.
        scanLayout.setPivotY(scanLayout.getMeasuredHeight());

        if (scaleAnimator == null) {
            scaleAnimator = ObjectAnimator.ofFloat(scanLayout, "scaleY", 1f, 0.9f, 1f);
        }

        scaleAnimator.setDuration(800);

        // One repeat plays the 800 ms cycle twice, so each start lasts about 1600 ms before
        // onAnimationEnd fires.
        scaleAnimator.setRepeatCount(1);

        // playScaleAnimation runs once per startScanAnimation. Each further loop comes from this
        // listener posting restartAnimation, which calls start() again and fires this same
        // listener at the end.
        scaleAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                if (handler == null) {
                    handler = new Handler();
                }

                //重复播放,需要添加延迟
                handler.postDelayed(() -> restartAnimation(), 470L);
            }

        });
        scaleAnimator.start();
    }


    /**
     * 重复播放动画
     */
    private void restartAnimation() {
        // The null check turns a restart posted after stopScaleAnimation into a no-op.
        if (scaleAnimator != null) {
            scaleAnimator.start();
        }
    }

    /**
     * 淡入或淡出提示语，动画时间为500毫秒
     */
    private void fadeTip(boolean showBack) {
        // stopTipAnimator also delivers onAnimationEnd to the old animator's listener. The new
        // animator sets explicit start and end values, so it does not depend on where the old fade
        // stopped.
        stopTipAnimator();
        float startAlpha, endAlpha;
        if (showBack) {
            startAlpha = 0f;
            endAlpha = 1f;
        } else {
            startAlpha = 1f;
            endAlpha = 0f;
        }

        alphaAnimator = ObjectAnimator.ofFloat(tipText, "alpha", startAlpha, endAlpha);
        alphaAnimator.setDuration(500);

        alphaAnimator.setInterpolator(new LinearInterpolator());

        alphaAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                //动画结束后固定最终透明度
                if (constraintSet != null) {
                    // The target alpha is stored in the set before applyTo. Otherwise applying the
                    // set would restore the alpha captured when it was cloned.
                    constraintSet.setAlpha(tipText.getId(), showBack ? 1f : 0f);
                    constraintSet.applyTo(rootLayout);
                }

            }
        });

        alphaAnimator.start();
    }

    /**
     * 显示提示
     */
    private void showRareTipOnce() {

        // decodeBool returns false for a missing key, so the guide dialog is eligible on the very
        // first visit.
        boolean isShowRareTip = MMKV.defaultMMKV().decodeBool("isShowRareTip");

        if (!isShowRareTip) {

            if (rareTipDialog == null) {
                rareTipDialog = new RareTipDialog();
            }

            if (!rareTipDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
                QfqStatistics.create("scanGetredpaper_function").params("scanGetredpaper_function_desc", "guidepgPopup").send();
                rareTipDialog.show(getSupportFragmentManager(), "rareScanTip");
            }

            // The flag is written even when the dialog could not be shown because the fragment
            // manager was destroyed. After this, the guide is never offered again.
            MMKV.defaultMMKV().encode("isShowRareTip", true);
        }
    }


    /**
     * 开始扫描
     */
    private void startScan() {
        QfqStatistics.create("scanGetredpaper_function").params("scanGetredpaper_function_desc", "scanBtn").send();
        if (cameraView != null) {
            // takePicture delivers its bitmap later through the callback from setCameraCallback.
            // The search dialog opens right away, and compressAndRecognize's later call to
            // showSearchLoading is skipped by the isAdded guard while this one is still up.
            cameraView.takePicture();
            showSearchLoading();
        }
    }

    /**
     * 搜索loading框
     */
    private void showSearchLoading() {

        if (searchLoadingDialog == null) {
            searchLoadingDialog = new SearchLoadingDialog();
            // The callback is bound once, on creation. When the search dialog finishes, the flow
            // moves to the chest dialog.
            searchLoadingDialog.setCallback(this::showChestDialog);
        }

        if (!searchLoadingDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            searchLoadingDialog.show(getSupportFragmentManager(), "searchLoading");
        }
    }

    /**
     * 显示开箱弹框
     */
    private void showChestDialog() {
        if (rareBoxDialog == null) {
            rareBoxDialog = new RareBoxDialog();
            // Closing or confirming the chest, depending on how the dialog uses its callback,
            // moves on to the full-screen reward video.
            rareBoxDialog.setCallback(this::showFullScreenAd);
        }
        if (!rareBoxDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            QfqStatistics.create("scanGetredpaper_function").params("chestPopup_function_desc", "chestPopup").send();

            // A missing key reads as 0. Only stored values 0 to 4 are reported and incremented, so
            // the show index is sent for the first five shows only. For example, a stored 4 sends
            // 5 and stores 5, and after that nothing more is sent.
            int boxShowCount = MMKV.defaultMMKV().decodeInt("boxShowCount");

            if (boxShowCount <= 4) {
                int showIndex = boxShowCount + 1;
                QfqStatistics.create("scanGetredpaper_function").params("chestpopupShow_type", showIndex).send();

                MMKV.defaultMMKV().encode("boxShowCount", showIndex);
            }

            rareBoxDialog.show(getSupportFragmentManager(), "rareBox");
        }
    }

    /**
     * 展示全屏广告
     */
    private void showFullScreenAd() {
        // With no result service registered, nothing happens here, and the flow stops after the
        // chest dialog.
        if (ServiceRegistry.getResultService() != null) {
            DialogBuilder request = new DialogBuilder(this);
            request.setHeader("openbox_fullscreen");
            ServiceRegistry.getResultService().showRewardVideo(request, new AdListeners.VideoListener() {
                @Override
                public void onAdVideoBarClick() {
                    //被代理
                    ShowHelper.notifyBarClick(this);
                }

                @Override
                public void onRewardVerify() {
                    //被代理
                    ShowHelper.notifyRewardVerify(this);
                }

                @Override
                public void onVideoShow(String message) {
                    //被代理
                    ShowHelper.notifyVideoShow(this);
                }

                @Override
                public void onVideoSkip() {
                    //被代理
                    ShowHelper.notifyVideoSkip(this);
                }

                // Recognition starts whether or not the reward was earned. The loading dialog
                // shown here is dismissed by recognizeImage's callbacks or by a token error.
                @Override
                public void onResponse(boolean isReward, String extra) {
                    showLoading();
                    loadRewardVideo();
                }
            });
        }
    }

    /**
     * 打开相册
     */
    private void openAlbum() {
        QfqStatistics.create("scanGetredpaper_function").params("scanGetredpaper_function_desc", "albumBtn").send();
        //获取权限
        ImagePicker.getInstance().requestPickPermission(this, null);
    }

    private void onCloseClick() {
        QfqStatistics.create("scanGetredpaper_function").params("scanGetredpaper_function_desc", "closeBtn").send();
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For this request code, a granted image permission opens the picker and returns. The
        // permission checked is READ_MEDIA_IMAGES on API 33 and up and the STORAGE group below it.
        // If it is not granted, the code falls through to the result check.
        if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= 33) {
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    ImagePicker.getInstance().pickImageFromActivity(this);
                    return;
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImagePicker.getInstance().pickImageFromActivity(this);
                    return;
                }
            }
        }

        if (resultCode == RESULT_OK && data != null) {
            // The picker result is turned into a File through UriUtils. A Uri that cannot be
            // mapped gives null, and the image is then silently ignored.
            if (requestCode == 4000) {
                Uri selectedImage = data.getData();
                String filePath = selectedImage.getPath();

                //从uri路径得到file对象
                File file = UriUtils.uri2File(selectedImage);
                if (file != null) {
                    //获得文件以后压缩,然后扫描
                    compressAndRecognize(file);
                }
            }
        }
    }

    /**
     * 压缩图片后显示搜索框
     */
    private void compressAndRecognize(File orginFile) {

        // The loading dialog covers the compression and is dismissed in both compression
        // callbacks.
        showLoading();
        // Compressed images go into an app-private tmpImg folder under getFilesDir, which is
        // created on first use.
        String fileDir = getFilesDir().getAbsolutePath() + "/tmpImg";
        if (!FileUtils.isFileExists(fileDir)) {
            FileUtils.createOrExistsDir(fileDir);
        }

        ImageCompressor.compress(this, orginFile, fileDir, new ImageCompressor.CompressCallback() {
            @Override
            public void onSuccess(File afterFile) {
                dismissLoading();
                if (afterFile != null) {
                    // scanFile is the only handoff to recognizeImage, which reads it after the
                    // search, chest and video steps.
                    scanFile = afterFile;
                    showSearchLoading();
                }

            }

            @Override
            public void error(Throwable throwable) {
                dismissLoading();
                // Clearing scanFile makes a later recognizeImage stop with a toast instead of
                // sending a stale file.
                scanFile = null;
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
            }
        }, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            // Preview starts in onResume and stops in onStop, so the camera runs only while the
            // activity is visible.
            cameraView.startPreview();
        }
    }

    /**
     * 设置相机支持的回调
     */
    private void setCameraCallback() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(new CameraController.BitmapCallback() {
                @Override
                public void onBitmap(Bitmap bitmap, int orientation) {
                    if (bitmap != null) {
                        // The bitmap is saved as JPEG to the file from FileHelper.getPicFile, and
                        // the same path is fetched again for compression. If the save fails, the
                        // shot is dropped with no message.
                        boolean successSave = ImageUtils.save(bitmap, FileHelper.getPicFile(RedPaperScanActivity.this), Bitmap.CompressFormat.JPEG);
                        if (successSave) {
                            //压缩照片
                            compressAndRecognize(FileHelper.getPicFile(RedPaperScanActivity.this));
                        }
                    }
                }
            });
        }
    }

    /**
     * 扫描请求
     */
    private void recognizeImage() {
        // This guard catches a failed or missing compression and also dismisses the loading dialog
        // left by showFullScreenAd.
        if (scanFile == null) {
            ToastUtils.showShort("扫描失败，压缩图片不存在,请重新扫一扫");
            dismissLoading();
            return;
        }

        try {
            SortedResultParser parser = new SortedResultParser();
            IdentifyHelper.getInstance()
                    .requestRecognition(13, scanFile.getAbsolutePath(), parser, new ResultCallback<GeneralResult>() {
                        @Override
                        public void onSuccess(GeneralResult result) {
                            dismissLoading();
                            if (result != null) {
                                if (scanFile != null) {
                                    result.setOriginFilePath(scanFile.getAbsolutePath());
                                }
                            }
                            // The key defaults to true, so the first successful recognition reads
                            // true and sets it to false. Every later recognition reads false.
                            boolean isFirstScan = MMKV.defaultMMKV().decodeBool("FIRST_SCAN_RARE_THING", true);
                            //只在第一次扫描时为true
                            if (isFirstScan) {
                                MMKV.defaultMMKV().encode("FIRST_SCAN_RARE_THING", false);
                            }

                            //显示扫描结果
                            handleScanResult(isFirstScan, result);

                        }

                        @Override
                        public void onFailure(IdentifyException e) {
                            dismissLoading();
                            if (e != null) {
                                ToastUtils.showShort("errorCode:" + e.getError_code() + ",errorMessage:" + e.getError_msg());
                            } else {
                                ToastUtils.showShort("识别失败");
                            }
                        }
                    });
        } catch (Exception e) {
            // Only synchronous errors are caught here. When this happens the loading dialog stays
            // open, because dismissLoading runs only in the callbacks.
            e.printStackTrace();
        }

    }


    /**
     * 展示识别的主要结果,主要分为有稀有物品和无稀有物品的两种情况
     */
    private void handleScanResult(boolean isFirstScan, GeneralResult result) {

        //是否是稀有物品
        boolean isRare = false;
        // Rarity is decided by history before the score is used. The first scan is always rare.
        // After ten recent rare records the result is common. After two non-rare records in a row
        // it is forced rare. Only otherwise does the service's score decide.
        if (isFirstScan) {
            //随机物品新奇度
            if (result != null) result.setCuriousIndex(randomBetween(IdentifyFunctionConfig.getInstance().getRareGoodsLimit(), 1));
            isRare = true;
        } else {
            boolean hasTenRare = HistoryDbManager.getInstance().hasTenRecentRareRecords();
            if (hasTenRare) {
                //随机物品新奇度
                if (result != null) result.setCuriousIndex(randomBetween(0, IdentifyFunctionConfig.getInstance().getRareGoodsLimit()));
            } else {
                isRare = HistoryDbManager.getInstance().hasTwoContinuousNonRare();
                if (isRare) {
                    //随机物品新奇度
                    if (result != null) result.setCuriousIndex(randomBetween(IdentifyFunctionConfig.getInstance().getRareGoodsLimit(), 1));
                } else {
                    //根据识别结果获取
                    if (result != null && result.getResult() != null) {
                        if (result.getResult().size() > 0) {
                            GeneralData resultItem = (GeneralData) result.getResult().get(0);
                            RareBean rareBean = new RareBean();
                            rareBean.setDateTime(TimeUtils.getNowMills());

                            //根据网络返回的稀有值来的
                            BigDecimal score = new BigDecimal(resultItem.getScore());
                            // The rarity value is 1 − score of the first item. For example, a
                            // score of 0.734 gives 0.266. Against a limit of 0.2 that counts as
                            // rare, and the stored index rounds to 0.27.
                            BigDecimal oneMin = BigDecimal.ONE.subtract(score);
                            //获取稀有物品阈值
                            double limit = IdentifyFunctionConfig.getInstance().getRareGoodsLimit();

                            //判断是否大于稀有阈值
                            if (oneMin.compareTo(new BigDecimal(limit)) > 0) {
                                isRare = true;
                            }

                            //四舍五入保留2位小数做新奇度
                            resultItem.setCuriousIndex(oneMin.setScale(2, RoundingMode.HALF_UP).doubleValue());
                        }
                    }
                }
            }
        }

        //保存扫描记录
        saveScanRecord(isRare);

        //展示结果弹框
        if (isRare && !isFirstScan) {
            QfqStatistics.create("scanGetredpaper_function").params("scanUniquegoods_user", "").send();
        }

        // getMaxData picks the item the dialog displays. With a null result, the dialog gets null.
        showResultDialog(result == null ? null : result.getMaxData(), isRare);
    }

    /**
     * 创建扫描记录
     */
    private void saveScanRecord(boolean isRare) {
        RareBean rareBean = new RareBean();

        rareBean.setRare(isRare);

        // Each record stores only the rare flag and the current time. An insert failure is
        // swallowed, and the scan continues as if it had been saved.
        rareBean.setDateTime(TimeUtils.getNowMills());

        try {
            HistoryDbManager.getInstance().getRareDao().insert(rareBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a value from min up to max before rounding, then rounds to two decimals. Rounding
     * can reach max exactly: with a limit of 0.3 and a draw of 0.9995, 0.3 + 0.7 × 0.9995 =
     * 0.99965 rounds to 1.0. A new Random is made on each call.
     */
    private double randomBetween(double min, double max) {
        Random random = new Random();
        double number = min + (max - min) * random.nextDouble();
        return Math.round(number * 100.0) / 100.0;
    }


    /**
     * 显示展示结果弹框
     */
    private void showResultDialog(GeneralData resultItem, boolean isRare) {
        //判断是否稀有物品
        if (isRare) {
            if (rareItemDialog == null) {
                rareItemDialog = new RareEnvelopeDialog();

                rareItemDialog.setListener(new RareEnvelopeDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // A granted pending action goes straight to the award request. Otherwise
                        // the bind dialog is shown, and its onUnbound callback requests the award
                        // afterwards.
                        if (isScanAllowed()) {
                            requestAward(); // 满足访问权限，直接请求奖励
                        } else {
                            showBindZfbDialog(); // 不满足权限访问接口，显示绑定支付宝弹窗
                        }
                    }
                });
            }
            if (!rareItemDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
                // 埋点上报
                QfqStatistics.create("scanGetredpaper_function").params("openchest_function_type", "有稀奇物品").send();

                // This uses the same five-show reporting pattern as the chest dialog, with its own
                // key, so rare and common counts are kept apart.
                int rareItemCount = MMKV.defaultMMKV().decodeInt("rareItemShowCount");

                if (rareItemCount <= 4) {
                    int showIndex = rareItemCount + 1;
                    QfqStatistics.create("scanGetredpaper_function").params("popupTimes_type", "找到稀有物品啦").params("popupTimes_desc", showIndex).send();

                    MMKV.defaultMMKV().encode("rareItemShowCount", showIndex);
                }

                rareItemDialog.showRareItem(getSupportFragmentManager(), "rareItem", resultItem);
            }

        } else {
            if (commonItemDialog == null) {
                commonItemDialog = new RareItemDialog();
            }
            if (!commonItemDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
                // 埋点上报
                QfqStatistics.create("scanGetredpaper_function").params("openchest_function_type", "无稀奇物品").send();

                int boxShowCount = MMKV.defaultMMKV().decodeInt("commonItemShowCount");

                if (boxShowCount <= 4) {
                    int showIndex = boxShowCount + 1;
                    QfqStatistics.create("scanGetredpaper_function").params("popupTimes_type", "这件物品太普遍了").params("popupTimes_desc", showIndex).send();

                    MMKV.defaultMMKV().encode("commonItemShowCount", showIndex);
                }

                commonItemDialog.showWithItem(getSupportFragmentManager(), "commonItem", resultItem);
            }
        }
    }


    /**
     * 请求奖励
     */
    private void requestAward() {
        showLoading();
        String url;
        // The test flag picks which key is passed to SignUtil.sign, and the negated flag is passed
        // as its third argument.
        url = AppContextProvider.isTestMode() ? "QFQ_DM_DATA4_API_TEST" : "QFQ_DM_DATA4_API";
        // The award request posts type 1 to the scan award endpoint. The loading dialog shown
        // above is dismissed in onFinish.
        RequestBuilder.create(SignUtil.sign(BaseApplication.instance, url, !AppContextProvider.isTestMode()), "scan/scan-hong-bao-award")
                .addParam("type", 1)
                .execute(new HttpService.ResponseCallback<CoinResult>() {
                    @Override
                    public void onFinish(boolean success) {
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(CoinResult data) {
                        // The award dialog appears only when the response object exists and its
                        // result flag is set. Other outcomes just close the loading dialog.
                        if (data != null && data.isResult()) {
                            showAwardDialog(data.getCoin());
                        }
                    }


                    @Override
                    public Class<CoinResult> getClazz() {
                        return CoinResult.class;
                    }

                    @Override
                    public void onError(int code, String message) {
                        // The error, response and key callbacks all pass straight to ResponseUtil,
                        // which supplies the shared handling for this request.
                        ResponseUtil.onError(this, code, message);
                    }

                    @Override
                    public void onError(String message) {
                        ResponseUtil.onError(this, message);
                    }

                    @Override
                    public void onExtResponse(JSONObject object) {
                        ResponseUtil.onExtResponse(this, object);
                    }

                    @Override
                    public void onResponse(JSONObject object) {
                        ResponseUtil.onResponse(this, object);
                    }

                    @Override
                    public void onFail(int code, String message, JSONObject object) {
                        ResponseUtil.onFail(this, code, message, object);
                    }

                    @Override
                    public String getKey() {
                        return ResponseUtil.getKey(this);
                    }

                    @Override
                    public String getTag() {
                        return ResponseUtil.getTag(this);
                    }
                });
    }


    private void showAwardDialog(long cash) {
        if (awardDialog == null) {
            awardDialog = new AwardSuccessDialog();

            // The close listener is attached only when the dialog is first created. Closing it
            // shows the interstitial for the award scene.
            awardDialog.setCloseListener(new CloseListener() {
                @Override
                public void close() {
                    showInteractionAd("gethbao_interaction");
                }
            });
        }

        if (!awardDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            QfqStatistics.create("scanGetredpaper_function").params("bindzfb_function_desc", "bindzfbPopup").send();

            // This uses the same first-five reporting pattern, with its own awardShowCount key.
            int awardCount = MMKV.defaultMMKV().decodeInt("awardShowCount");

            if (awardCount <= 4) {
                int showIndex = awardCount + 1;
                QfqStatistics.create("scanGetredpaper_function").params("popupTimes_type", "领取成功").params("popupTimes_desc", showIndex).send();

                MMKV.defaultMMKV().encode("awardShowCount", showIndex);
            }

            awardDialog.showAward(getSupportFragmentManager(), "awardSuccess", cash);
        }
    }

    public void showBindZfbDialog() {
        if (bindZfbDialog == null) {
            bindZfbDialog = new BindAlipayDialog();

            // close shows the bind-scene interstitial. onUnbound refreshes the user info and then
            // retries requestAward, which shows the loading dialog again.
            bindZfbDialog.setListener(new BindAlipayDialog.CloseListener() {
                @Override
                public void close() {
                    showInteractionAd("bindzfb_interaction");
                }

                @Override
                public void onUnbound() {
                    // 绑定成功之后, 进行个人信息请求
                    LoginManager.getInstance().fetchUserInfo(RedPaperScanActivity.this);
                    // 请求奖励金
                    requestAward();
                }
            });
        }

        if (!bindZfbDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            QfqStatistics.create("scanGetredpaper_function").params("unbindzfb_function_desc", "unbindzfbPopup").send();

            bindZfbDialog.show(getSupportFragmentManager(), "bindAlipay");
        }
    }

    /**
     * An interstitial is shown only when a result service is registered and the scene name is not
     * empty. Otherwise the call does nothing.
     */
    private void showInteractionAd(String scene) {
        if (ServiceRegistry.getResultService() != null) {
            if (!StringUtils.isEmpty(scene)) {
                DialogBuilder request = new DialogBuilder(this, scene);
                ServiceRegistry.getResultService().showInterstitial(request, new AdListeners.InterstitialListener() {
                    @Override
                    public void onAdClicked() {
                        // 插屏广告
                        //被代理
                        InterstitialHelper.notifyInterstitialReady(this);
                    }

                    @Override
                    public void onAdShow() {
                        //被代理
                        InterstitialHelper.notifyInterstitialShow(this);
                    }

                    @Override
                    public void onError(int code, String message) {
                        //被代理
                        InterstitialHelper.notifyInterstitialFail(this, code, message);
                    }

                    @Override
                    public void onResponse(boolean isReward, String extra) {
                        //被代理
                        InterstitialHelper.notifyInterstitialError(this, isReward, extra);
                    }

                    @Override
                    public void onSkip() {
                        //被代理
                        InterstitialHelper.notifyInterstitialClose(this);
                    }

                    @Override
                    public void onClose(boolean isAvailable) {

                    }
                });
            }
        }
    }

    /**
     * 是否可以扫描权限
     */

    private boolean isScanAllowed() {
        // With no pending action set in CoinManager, the answer is false, so the bind dialog is
        // used.
        if (CoinManager.getInstance().getPendingAction() != null) {
            return CoinManager.getInstance().getPendingAction().isAllowed();
        }
        return false;
    }

    /**
     * 需要时先获取令牌，再识别图片
     */
    private void loadRewardVideo() {
        // Despite its name, this only checks the access token for type 2 and refreshes it if
        // needed before recognition. A refresh error just closes the loading dialog, without a
        // toast.
        if (TokenManager.getInstance().needsRefresh(2)) {
            TokenManager.getInstance().fetchAccessToken(2, new ResultStatusCallback() {
                @Override
                public void success() {
                    recognizeImage();
                }

                @Override
                public void error() {
                    dismissLoading();                }
            });
        } else {
            recognizeImage();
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
     * 显示加载弹框
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }

        // The isAdded check stops a second show of the same fragment, which the fragment manager
        // would reject. The isDestroyed check avoids showing after the activity is gone.
        if (!loadingDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    /**
     * 取消加载弹框
     */
    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops any further fade toggles. The task is cancelled as well, and
        // both fields are cleared so nothing refers to them.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        // Stopping the animators removes their listeners, so no delayed restart or constraint
        // update reaches views after destruction.
        stopScaleAnimation();
        stopTipAnimator();
    }
}
