/*
 * Runs a body-part scan screen: a live camera preview with a scan line sweeping down the view, and
 * a start button that shows a loading dialog for three seconds before opening ScanResultActivity
 * with the same bodyPart extra. When the device info service reports available, a reward video
 * plays first and the result opens on its response. First-run guidance is kept in MMKV: one global
 * flag gates the X-ray tip, and a flag keyed by the body part name gates the help dialog, which
 * the X-ray tip leads to when closed. Lifecycle callbacks start and pause the animation and camera
 * preview, and force the flash off on stop.
 */
package app.main.module.ui.module.identify.scan2;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import ads.AdListeners;
import ads.ShowHelper;

import app.feature.IdentifyHelper;

import app.service.ServiceRegistry;


import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseActivity;
import app.main.module.R;
import app.core.pub.identify.widget.camera.CameraView;
import app.core.identify.feature.identify.dialog.help.XRayDialog;
import app.core.identify.feature.identify.dialog.help.BodyPartHelpDialog;
import com.landerex.identify.feature.identify.dialog.loading.ScanLoadingFragment;

public class ScanBodyActivity extends BaseActivity {
    private RelativeLayout topLayout;
    private ConstraintLayout parentLayout;
    private CameraView cameraView;
    private ImageView backButton;
    private ImageView tipIcon;
    private TextView tipText;
    private LinearLayout helpLayout;
    private TextView startScanText;
    private ImageView scanView;
    private TextView flashStatusText;
    private LinearLayout flashLayout;
    private ImageView flashIcon;
    private TextView watchAdTipText;
    /**
     * Built once and cached so the tip icon and the tip text share the same click action.
     */
    private Runnable tipRunnable;

    /**
     * Read from the launching intent and used three ways: passed to IdentifyHelper for the hint,
     * used as the MMKV key of the per-part help flag, and forwarded to the result screen.
     */
    private String bodyPart;
    /**
     * Cloned from parentLayout in init and reused by every animation frame; the animator checks it
     * for null before applying.
     */
    private ConstraintSet constraintSet;
    private ValueAnimator scanAnimator;
    private boolean flashOn = false;
    private ScanLoadingFragment loadingDialog;
    private XRayDialog xRayTipDialog;
    private BodyPartHelpDialog xRayHandHelpDialog;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_scan_body;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public boolean isLightStatusBar() {
        return false;
    }

    @Override
    public void initView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            bodyPart = getIntent().getStringExtra("bodyPart");
        }
        // Views must be bound first, since both the click bindings and init read these fields.
        bindViews();
        bindClickEvents();
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling and removing listeners stops frame callbacks from applying constraints to a
        // destroyed layout.
        if (scanAnimator != null) {
            scanAnimator.cancel();
            scanAnimator.removeAllListeners();
            scanAnimator = null;
        }
    }

    private void bindViews() {
        topLayout = findViewById(R.id.rl_top);
        backButton = findViewById(R.id.iv_back);
        cameraView = findViewById(R.id.camera_view);
        parentLayout = findViewById(R.id.cl_parent);
        tipIcon = findViewById(R.id.iv_tip);
        tipText = findViewById(R.id.tv_tip);
        helpLayout = findViewById(R.id.ll_help);
        startScanText = findViewById(R.id.tv_start_scan);
        scanView = findViewById(R.id.iv_scan_view);
        flashStatusText = findViewById(R.id.tv_flash_status);
        flashLayout = findViewById(R.id.ll_flash);
        flashIcon = findViewById(R.id.iv_flash_icon);
        watchAdTipText = findViewById(R.id.tv_watch_ad_tip);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(tipIcon, getTipRunnable());
        QfqFunctionUtil.setClickEvent(tipText, getTipRunnable());
        QfqFunctionUtil.setClickEvent(helpLayout, this::onHelpClick);
        QfqFunctionUtil.setClickEvent(startScanText, this::onStartScanClick);
        flashLayout.setOnClickListener(this::onFlashClick);
    }

    private void init() {
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
        // Pushes the top bar down by the status bar height; the first applyTo commits this before
        // the visibility change is added to the same set.
        constraintSet.setMargin(topLayout.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight());
        constraintSet.applyTo(parentLayout);
        if (ServiceRegistry.getDeviceInfoService().isAvailable()) {
            constraintSet.setVisibility(watchAdTipText.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(watchAdTipText.getId(), View.GONE);
        }
        constraintSet.applyTo(parentLayout);

        // Defaults to true, so the first run ever reads true and writes false at once; the X-ray
        // tip therefore appears only once per MMKV store.
        boolean isFirstShow = MMKV.defaultMMKV().decodeBool("isFirstShow", true);
        if (isFirstShow) {
            MMKV.defaultMMKV().encode("isFirstShow", false);
            showXRayTip();
        }
        // When the X-ray tip is shown, the help tip is left to its close listener instead, so the
        // two dialogs are not opened together.
        if (!isFirstShow) {
            showHelpTipOnFirstVisit();
        }
    }

    private void onBackClick() {
        String handHint = IdentifyHelper.getInstance().getHandHint(this, bodyPart);
        // The scanbone_function event is sent only when the hint is non-empty; the same pattern is
        // repeated in every click handler with a different description value.
        if (!StringUtils.isEmpty(handHint)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", handHint)
                    .params("beginscan_funciton_desc", "beginscan_backBtn")
                    .send();
        }
        finish();
    }

    private void onHelpClick() {
        String handHint = IdentifyHelper.getInstance().getHandHint(this, bodyPart);
        if (!StringUtils.isEmpty(handHint)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", handHint)
                    .params("beginscan_funciton_desc", "helpBtn")
                    .send();
        }
        showHandHelpTip();
    }

    private void startScanAnimation() {
        // The animator is reused across resumes but is reconfigured on each call.
        if (scanAnimator == null) {
            scanAnimator = ValueAnimator.ofFloat(0.3f, 0.6f);
        }
        scanAnimator.setInterpolator(new LinearInterpolator());
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);
        scanAnimator.setDuration(2400);
        // Each frame moves the scan line's vertical bias linearly: 0.3 at 0 ms, 0.45 at 1200 ms,
        // 0.6 at 2400 ms, then it jumps back to 0.3 because of RESTART.
        scanAnimator.addUpdateListener(valueAnimator -> {
            float currentPositionRatio = (float) valueAnimator.getAnimatedValue();
            if (constraintSet != null) {
                constraintSet.setVerticalBias(scanView.getId(), currentPositionRatio);
                constraintSet.applyTo(parentLayout);
            }
        });
        scanAnimator.start();
    }

    private void pauseScanAnimation() {
        if (scanAnimator != null) {
            if (scanAnimator.isRunning()) {
                // Called from onStop; calling start() again in onResume begins a new sweep from
                // 0.3.
                scanAnimator.pause();
            }
        }
    }

    private void onStartScanClick() {
        String handHint = IdentifyHelper.getInstance().getHandHint(this, bodyPart);
        if (!StringUtils.isEmpty(handHint)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", handHint)
                    .params("beginscan_funciton_desc", "beginscanBtn")
                    .send();
        }
        // The dialog is created once and reused; the isAdded check keeps repeated taps from
        // showing it twice, and the destroyed check avoids showing it on a dead fragment manager.
        if (loadingDialog == null) {
            loadingDialog = new ScanLoadingFragment(getResources().getString(R.string.pub_identify_scan_loading_content));
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "scanBodyLoading");
        }
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // Both paths wait 3000 ms while the loading dialog is visible.
        handler.postDelayed(() -> {
            if (ServiceRegistry.getDeviceInfoService() != null
                    && ServiceRegistry.getDeviceInfoService().isAvailable()) {
                // the result is shown once the reward video has been answered
                loadVideoAd();
            } else {
                openScanResult();
            }
        }, 3000);
    }

    private void onFlashClick(View flashLayout) {
        // Toggles the stored state, then pushes it to the icon, label and camera.
        if (flashOn) {
            flashOn = false;
        } else {
            flashOn = true;
        }
        updateFlashState(flashOn);
    }

    private void updateFlashState(boolean on) {
        if (on) {
            flashIcon.setImageResource(R.drawable.pub_identify_4_flash_on_icon);
            // The label shows the string for the opposite state, so it names what the next tap
            // will do.
            flashStatusText.setText(getResources().getString(R.string.pub_identify_flash_off));
        } else {
            flashIcon.setImageResource(R.drawable.pub_identify_4_flash_off_icon);
            flashStatusText.setText(getResources().getString(R.string.pub_identify_flash_on));
        }
        if (cameraView != null) {
            // On maps to flash mode 1, off to 0.
            cameraView.setFlashMode(on ? 1 : 0);
        }
    }

    private void showXRayTip() {
        if (xRayTipDialog == null) {
            xRayTipDialog = new XRayDialog();
        }
        // Set on every call, so closing the X-ray tip, whether from the first run or from the tip
        // button, goes through showHelpTipOnFirstVisit, which shows help only if this body part
        // has not shown it yet.
        xRayTipDialog.setCloseListener(() -> {
            showHelpTipOnFirstVisit();
        });
        if (!getSupportFragmentManager().isDestroyed() && !xRayTipDialog.isAdded()) {
            xRayTipDialog.show(getSupportFragmentManager(), "xRayTip");
        }
    }

    private void showHandHelpTip() {
        if (xRayHandHelpDialog == null) {
            xRayHandHelpDialog = new BodyPartHelpDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !xRayHandHelpDialog.isAdded()) {
            // The guide-popup event is recorded only when the dialog is actually shown.
            trackGuidePopup(bodyPart);
            xRayHandHelpDialog.showWithBodyPart(getSupportFragmentManager(), "xRayHandHelpTip", bodyPart);
        }
    }

    private void trackGuidePopup(String bodyPart) {
        String handHint = IdentifyHelper.getInstance().getHandHint(this, bodyPart);
        if (!StringUtils.isEmpty(handHint)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", handHint)
                    .params("beginscan_funciton_desc", "beginscan_guidepgPopup")
                    .send();
        }
    }

    /**
     * Dismisses the loading dialog, then opens the result; this activity is not finished, so
     * leaving the result screen returns here and onResume restarts the sweep and preview.
     */
    private void openScanResult() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        Intent intent = new Intent(this, ScanResultActivity.class);
        intent.putExtra("bodyPart", bodyPart);
        startActivity(intent);
    }

    private void showHelpTipOnFirstVisit() {
        if (!StringUtils.isEmpty(bodyPart)) {
            // Keyed by the body part name with default true: the first visit for each part shows
            // help once, and an empty bodyPart skips it entirely.
            if (MMKV.defaultMMKV().decodeBool(bodyPart, true)) {
                MMKV.defaultMMKV().encode(bodyPart, false);
                showHandHelpTip();
            }
        }
    }

    private void loadVideoAd() {
        // onResponse opens the result whatever isFinish is; the other callbacks only forward the
        // event to ShowHelper, passing this listener.
        IdentifyHelper.getInstance().showRewardAd(8, this, new AdListeners.VideoListener() {
            @Override
            public void onResponse(boolean isFinish, String packageName) {
                openScanResult();
            }

            @Override
            public void onAdVideoBarClick() {
                ShowHelper.notifyBarClick(this);
            }

            @Override
            public void onVideoShow(String msg) {
                ShowHelper.notifyVideoShow(this);
            }

            @Override
            public void onVideoSkip() {
                ShowHelper.notifyVideoSkip(this);
            }

            @Override
            public void onRewardVerify() {
                ShowHelper.notifyRewardVerify(this);
            }
        });
    }

    private Runnable getTipRunnable() {
        if (tipRunnable == null) {
            tipRunnable = new Runnable() {
                @Override
                public void run() {
                    String handHint = IdentifyHelper.getInstance().getHandHint(ScanBodyActivity.this, bodyPart);
                    if (!StringUtils.isEmpty(handHint)) {
                        QfqStatistics.create("scanbone_function")
                                .params("beginscan_function_type", handHint)
                                .params("beginscan_funciton_desc", "tipBtn")
                                .send();
                    }
                    showXRayTip();
                }
            };
        }
        return tipRunnable;
    }

    @Override
    public void onResume() {
        super.onResume();
        startScanAnimation();
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Resets both the field and the UI, so returning to the screen always starts with the
        // flash off and camera flash mode 0.
        flashOn = false;
        updateFlashState(false);
        pauseScanAnimation();
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }
}
