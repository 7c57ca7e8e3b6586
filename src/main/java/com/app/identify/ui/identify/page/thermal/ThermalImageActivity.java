/*
 * Shows a camera preview with a looping scan line, turns each captured frame into a processed
 * bitmap and offers to save it as a JPEG in the device's image collection. The shutter asks
 * CameraProxy for a picture, and the frame listener hands the bytes to processFrame, which decodes
 * them and runs ImageProcessor and BitmapShaderRenderer on an IO thread. A non-null result is kept
 * in scanBitmap and opens SavePicDialog, whose callback writes that bitmap through MediaStore.
 * onInit must run initViews, setListeners and init in that order, because listeners need
 * cameraProxy and init edits the cloned ConstraintSet. onPause stops the camera and animation, and
 * onResume restarts them and replays a deferred save dialog.
 */
package com.app.identify.ui.identify.page.thermal;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;

import app.dialog.DialogBuilder;

import ads.AdListeners;
import ads.InterstitialHelper;

import app.gl.BitmapShaderRenderer;
import app.gl.CameraProxy;
import gl.ImageProcessor;

import util.AdvertModel;

import app.service.ServiceRegistry;


import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseActivity;
import com.app.identify.R;
import com.app.identify.ui.widget.CameraSurfaceView;
import com.obnevia.app.feature.app.dialog.thermal.SavePicDialog;
import com.obnevia.app.feature.app.dialog.thermal.ThermalInfoDialog;

public class ThermalImageActivity extends BaseActivity {

    private static final String TAG = ThermalImageActivity.class.getSimpleName();
    /**
     * Read from the "needLoadInterAd" intent extra, false when absent; init calls registerAd only
     * when this and device support are both true.
     */
    private boolean needLoadInterAd;
    private ImageView takePicButton;
    private CameraSurfaceView cameraView;
    private ImageView scanView;
    /**
     * Cloned from parentLayout in initViews; both the info icon margin and every scan animation
     * frame edit this one set and reapply it to the whole layout.
     */
    private ConstraintSet constraintSet;
    private ValueAnimator scanAnimator;
    private ConstraintLayout parentLayout;
    private ImageView backButton;
    private ImageView infoIcon;
    private ImageView switchCameraButton;
    private SavePicDialog savePicDialog;
    /**
     * Set when the save dialog is requested after the fragment manager has saved state; onResume
     * clears it and retries.
     */
    private boolean pendingSavePicDialog;

    /**
     * Latest processed capture, read by the save callback when the user confirms; null while a new
     * capture is being processed.
     */
    private Bitmap scanBitmap;
    /**
     * Taken once from cameraView in initViews; setListeners uses it without a null check, so
     * initViews must run first.
     */
    private CameraProxy cameraProxy;
    private ThermalInfoDialog infoDialog;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_thermal_imagery;
    }

    private void init() {
        int statusBarHeight = BarUtils.getStatusBarHeight();
        // Pushes the icon below the status bar, since isFitsSystemWindows returns false and
        // content draws under it; with a 72px bar and dp2px(15) = 45px at density 3, the top
        // margin is 117px.
        constraintSet.setMargin(infoIcon.getId(), ConstraintSet.TOP, statusBarHeight + SizeUtils.dp2px(15));
        constraintSet.applyTo(parentLayout);

        // An absent key reads as true, so the tip shows on first launch; the flag is written false
        // before showing, so the tip auto-shows once even if the show call is skipped.
        boolean showTip = MMKV.defaultMMKV().decodeBool("IS_FIRST_USE_THERMAL_IMAGE", true);
        if (showTip) {
            MMKV.defaultMMKV().encode("IS_FIRST_USE_THERMAL_IMAGE", false);
            showInfoTip();
        }

        boolean thermalSupported = ServiceRegistry.getDeviceInfoService().isSupported();
        if (thermalSupported && needLoadInterAd) {
            registerAd();
        }
    }

    private void onInfoClick() {
        showInfoTip();
    }

    private void showInfoTip() {
        // One dialog instance is reused; the isAdded check keeps repeated info taps from adding
        // the same fragment twice.
        if (infoDialog == null) {
            infoDialog = new ThermalInfoDialog();
        }

        if (!getSupportFragmentManager().isDestroyed() && !infoDialog.isAdded()) {
            infoDialog.show(getSupportFragmentManager(), "infoTip");
        }
    }

    private void onBackClick() {
        finish();
    }

    private void onTakePicClick() {
        // Cleared first so a save confirmed while the new frame is still processing finds null and
        // writes nothing; with no proxy the tap only clears it.
        scanBitmap = null;
        if (cameraProxy != null) {
            cameraProxy.takePicture();
        }
    }

    private void openSavePicDialogInternal() {
        // The callback is attached once, when the dialog is first created, and reads scanBitmap at
        // confirm time, so it always saves the most recent capture.
        if (savePicDialog == null) {
            savePicDialog = new SavePicDialog();
            savePicDialog.setCallback(new SavePicDialog.Callback2() {
                @Override
                public void onResult() {
                    if (scanBitmap != null) {
                        // A failed write leaves saveFile null, which selects the failure toast. The
                        // JPEG is inserted under its own MIME type: utilcodex's save2Album inserts
                        // "image/*", which MediaStore rejects from Android 11 on.
                        android.net.Uri saveFile = null;
                        try {
                            android.content.ContentValues values = new android.content.ContentValues();
                            values.put(android.provider.MediaStore.Images.Media.DISPLAY_NAME, "热成像" + System.currentTimeMillis() + ".jpg");
                            values.put(android.provider.MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                            // A null return from insert leaves saveFile null, so the failure toast
                            // is chosen whether or not the stream open then throws.
                            saveFile = getContentResolver().insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                            try (java.io.OutputStream out = getContentResolver().openOutputStream(saveFile)) {
                                scanBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                            }
                        } catch (Exception e) {
                            // Resetting here makes any exception, including one after insert
                            // already returned a Uri, report failure.
                            saveFile = null;
                        }
                        if (saveFile != null) {
                            AdvertModel.showToast(ThermalImageActivity.this.getString(R.string.pub_identify_save_success));
                        } else {
                            AdvertModel.showToast(ThermalImageActivity.this.getString(R.string.pub_identify_save_fail));
                        }
                    }
                }
            });
        }

        // DialogFragment.show commits a transaction, which throws once state is saved, so the
        // request is recorded for onResume instead.
        if (getSupportFragmentManager().isStateSaved()) {
            pendingSavePicDialog = true;
            return;
        }
        // Skipped when the activity's fragment manager is gone or the dialog is already showing,
        // so repeated captures never stack dialogs.
        if (!getSupportFragmentManager().isDestroyed() && !savePicDialog.isAdded()) {
            savePicDialog.show(getSupportFragmentManager(), "savePicTips");
        }
    }

    private void startScanAnimation() {
        if (scanAnimator == null) {
            // The animator is created once; later resumes reuse it and reapply the same settings.
            scanAnimator = ValueAnimator.ofFloat(0.3f, 0.6f);
        }
        scanAnimator.setInterpolator(new LinearInterpolator());
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);
        // Linear over 2400 ms with RESTART, so the bias climbs from 0.3 to 0.6 and jumps back; at
        // 1200 ms it is 0.45.
        scanAnimator.setDuration(2400);

        // Moves the scan line up and down by changing its vertical bias
        scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                if (constraintSet != null) {
                    constraintSet.setVerticalBias(scanView.getId(), value);
                    // applyTo lays out every constrained child again, carrying the info icon
                    // margin set in init along with the new bias.
                    constraintSet.applyTo(parentLayout);
                }
            }
        });
        scanAnimator.start();

    }

    private void pauseScanAnimation() {
        if (scanAnimator != null) {
            // Only a running animator is paused; a null or stopped one is left alone.
            if (scanAnimator.isRunning()) {
                scanAnimator.pause();
            }
        }
    }

    private void onSwitchCameraClick() {
        if (cameraView != null) {
            // Switching is skipped until the view has a camera proxy.
            if (cameraView.getCameraProxy() != null) {
                cameraView.switchCamera();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            cameraView.onPause();
        }
        // Wrapped so a null proxy or a failing pause still lets the scan animation be paused
        // below.
        try {
            cameraProxy.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
        pauseScanAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            cameraView.onResume();
        }

        startScanAnimation();

        // Replays a save dialog that openSavePicDialogInternal deferred because state had been
        // saved.
        if (pendingSavePicDialog) {
            pendingSavePicDialog = false;
            openSavePicDialogInternal();
        }
    }

    @Override
    public void onInit(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            needLoadInterAd = getIntent().getBooleanExtra("needLoadInterAd", false);
        }

        initViews();
        setListeners();
        init();
    }

    private void initViews() {
        parentLayout = findViewById(R.id.cl_parent);
        cameraView = findViewById(R.id.camera2_gl_surface_view);
        infoIcon = findViewById(R.id.iv_info_icon);
        switchCameraButton = findViewById(R.id.iv_switch_camera);
        backButton = findViewById(R.id.iv_back);
        takePicButton = findViewById(R.id.iv_take_pic);
        scanView = findViewById(R.id.iv_scan_view);
        // The proxy is fetched once here, so later null checks test this field, not the view.
        cameraProxy = cameraView.getCameraProxy();

        constraintSet = new ConstraintSet();
        // clone copies the layout's current constraints, so later edits change only the margin and
        // bias set on top of them.
        constraintSet.clone(parentLayout);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(infoIcon, this::onInfoClick);
        QfqFunctionUtil.setClickEvent(switchCameraButton, this::onSwitchCameraClick);
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(takePicButton, this::onTakePicClick);
        cameraProxy.setFrameListener(new CameraProxy.FrameListener() {
            @Override
            public void onFrame(byte[] frameData, int rotation) {
                // Empty or missing frame data is dropped without starting background work or
                // touching scanBitmap.
                if (frameData == null || frameData.length == 0) {
                    return;
                }
                processFrame(frameData, rotation);
            }
        });
    }

    // Decodes the captured frame off the main thread, then offers to save the result
    public void processFrame(byte[] frameData, int rotation) {
        // Decoding and processing run on an IO thread; ThreadUtils delivers onSuccess on the main
        // thread, where the field and dialog are updated.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
            @Override
            public Bitmap doInBackground() throws Throwable {
                Bitmap bitmap = null;
                // The branches differ only in the third ImageProcessor argument, true for the
                // front camera and false otherwise.
                if (cameraProxy.isFrontCamera()) {
                    bitmap = ImageProcessor.process(BitmapFactory.decodeByteArray(frameData, 0, frameData.length), rotation, true, false);
                } else {
                    bitmap = ImageProcessor.process(BitmapFactory.decodeByteArray(frameData, 0, frameData.length), rotation, false, false);
                }
                // The shader step runs only on a non-null processed bitmap; a null result passes
                // through to onSuccess unchanged.
                if (bitmap != null) {
                    bitmap = BitmapShaderRenderer.applyShader(bitmap);
                }
                return bitmap;
            }

            @Override
            public void onSuccess(Bitmap result) {
                scanBitmap = result;
                // A null result opens no dialog and leaves scanBitmap null, so nothing can be
                // saved from that capture.
                if (scanBitmap != null) {
                    openSavePicDialogInternal();
                }
            }
        });

    }

    private void registerAd() {
        // Without a result service no ad request is made and the screen works unchanged.
        if (ServiceRegistry.getResultService() != null) {
            DialogBuilder builder = new DialogBuilder(this);
            builder.setHeader("thermalimage_interaction");
            // The header string and the listener go to the result service; each callback forwards
            // to InterstitialHelper, and onClose does nothing.
            ServiceRegistry.getResultService().saveOrCopyResult(
                builder,
                    new AdListeners.InterstitialListener() {
                        @Override
                        public void onAdClicked() {
                            InterstitialHelper.notifyInterstitialReady(this);
                        }

                        @Override
                        public void onAdShow() {
                            InterstitialHelper.notifyInterstitialShow(this);
                        }

                        @Override
                        public void onError(int code, String message) {
                            InterstitialHelper.notifyInterstitialFail(this, code, message);
                        }

                        @Override
                        public void onResponse(boolean success, String message) {
                            InterstitialHelper.notifyInterstitialError(this, success, message);
                        }

                        @Override
                        public void onSkip() {
                            InterstitialHelper.notifyInterstitialClose(this);
                        }

                        @Override
                        public void onClose(boolean isVisible) {
                        }
                    }
            );
        }
    }

    @Override
    public boolean isFitsSystemWindows() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        // A colour int of 0 is fully transparent, matching the edge-to-edge layout chosen above.
        return 0;
    }
}
