/*
 * Runs a temperature-measure screen: a camera preview with a scan image whose vertical bias sweeps
 * from 0.3 to 0.6, and a measure button that shows a loading dialog for one second. After that
 * second it opens TemperatureResultActivity, directly when ads are off or once a reward ad
 * responds when they are on. Every visibility or bias change is made on one ConstraintSet cloned
 * from clParent in bindViews and then applied back to clParent. A location tip banner stays
 * visible until fine-location permission is granted and the GPS provider is on. Tapping the banner
 * runs a chain of permission request, app settings (code 5000) and location settings (code 2000),
 * and onActivityResult picks the chain up again. The preview and the animation start in onResume;
 * the animation pauses in onPause and the preview stops in onStop.
 */
package app.client.module.ui.module.identify.temperature;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import ads.AdListeners;
import com.app.module.ui.module.identify.city.TemperatureResultActivity;
import ads.InterstitialHelper;
import ads.ShowHelper;

import app.dialog.DialogBuilder;

import app.feature.IdentifyHelper;
import app.feature.PermissionSettings;

import app.service.ServiceRegistry;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseActivity;
import app.client.module.R;
import app.core.pub.identify.widget.camera.CameraView;
import com.landerex.identify.feature.identify.dialog.loading.ScanLoadingFragment;
import app.identify.module.feature.module.dialog.weather.LocationPermissionDialog;

public class TemperatureMeasureActivity extends BaseActivity {
    private static final String TAG = "TemperatureMeasure";
    private CameraView cameraView;
    private ImageView ivClose;
    private TextView tvTemperatureMeasure;
    private ImageView ivScanView;
    private ValueAnimator scanAnimator;
    private ScanLoadingFragment loadingDialog;
    private ConstraintLayout clParent;
    /**
     * Working copy of clParent's constraints, created in bindViews. It must exist before init,
     * updateWatchAdTip or the animator touch it, and each change only shows after
     * applyTo(clParent).
     */
    private ConstraintSet constraintSet;
    private TextView tvWatchAdTip;
    private LinearLayout llLocationTip;
    private ImageView ivLocationTipClose;
    /**
     * Set in init. While it is null, isGpsEnabled reports false and onLocationTipClick does
     * nothing.
     */
    private LocationManager locationManager;
    private LocationPermissionDialog locationTipDialog;

    /**
     * Sets both banners from the state at start-up. The watch-ad tip follows the ad switch. The
     * location tip hides only when permission and GPS are both on, so a granted permission with
     * GPS off still shows the tip.
     */
    private void init() {
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        String gpsStatus = "gps--->" + gps;
        String networkStatus = "netWork--->" + network;
        updateWatchAdTip();
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            logStep();
            constraintSet.setVisibility(llLocationTip.getId(), View.GONE);
        } else {
            constraintSet.setVisibility(llLocationTip.getId(), View.VISIBLE);
        }
        // Applies the location-tip visibility; updateWatchAdTip has already applied its own
        // change.
        constraintSet.applyTo(clParent);
    }

    /**
     * Finishing after the start means back from the result screen does not return to this
     * measuring screen.
     */
    private void gotoNextPage() {
        Intent intent = new Intent(this, TemperatureResultActivity.class);
        logValue(0.13188757135319695, "xlabyh");
        startActivity(intent);
        finish();
    }

    /**
     * Starts the permission flow only when permission or GPS is still missing. If both are already
     * satisfied, the tap changes nothing.
     */
    private void onLocationTipClick() {
        if (locationManager != null) {
            if (!(PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION))
                    || !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                requestLocationPermission();
            }
        }
        logStep();
    }

    /**
     * Reuses one loading dialog and shows it only while the fragment manager is alive and the
     * dialog is not already attached, so the same fragment is never added twice. The handler is
     * also created only once.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            logEvent(false, "njqmm", -835053835);
            loadingDialog = new ScanLoadingFragment(
                    getResources().getString(R.string.pub_identify_detecting_temperature));
        }
        if (!getSupportFragmentManager().isDestroyed()
                && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loadingDialog");
        }
        if (handler == null) {
            handler = new Handler();
        }
        // After 1000 ms onMeasureDelayed calls onMeasureFinished, so the measuring step is this
        // fixed one-second wait before the dialog is dismissed.
        handler.postDelayed(this::onMeasureDelayed, 1000L);
        logEvent(true, "tmlcienudw", -1775639991);
    }

    /**
     * Only onResponse moves the flow on; the other callbacks just forward to ShowHelper. Inside
     * the anonymous listener, this refers to the listener, not the activity.
     */
    private void showRewardAd() {
        IdentifyHelper.getInstance().showRewardAd(11, this, new AdListeners.VideoListener() {
            @Override
            public void onAdVideoBarClick() {
                ShowHelper.notifyBarClick(this);
            }

            @Override
            public void onVideoShow(String videoInfo) {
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

            @Override
            public void onResponse(boolean isSuccess, String resultCode) {
                gotoNextPage();
            }
        });
        logStep();
    }

    private void onCloseClick() {
        // Reports the close tap under the measureTemper_function event, then finishes.
        QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "btnClose").send();
        finish();
        logEvent(true, "smryktae", -1656335591);
    }

    /**
     * Runs once the one-second delay expires and dismisses the loading dialog only if it is still
     * attached. With no device info service, or ads switched off, it opens the result page at
     * once; otherwise the reward ad's response opens it.
     */
    private void onMeasureFinished() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            logStep();
            loadingDialog.dismiss();
        }
        if (ServiceRegistry.getDeviceInfoService() == null
                || !ServiceRegistry.getDeviceInfoService().isAdEnabled()) {
            gotoNextPage();
        } else {
            showRewardAd();
        }
        logValue(0.7621571273921559, "tydjd");
    }

    private void startScanAnimation() {
        // The animator is built once and kept across pause and resume. It runs linearly from 0.3
        // to 0.6 over 2400 ms and restarts endlessly, so at 1200 ms the scan image sits at bias
        // 0.45, and at 2400 ms it jumps back to 0.3.
        if (scanAnimator == null) {
            scanAnimator = ValueAnimator.ofFloat(0.3f, 0.6f);
        }
        logValue(0.5046194441679414, "hiyoaut");
        scanAnimator.setInterpolator(new LinearInterpolator());
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);
        scanAnimator.setDuration(2400);
        logValue(0.06508484511986179, "cbfbjw");
        scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float bias = (float) animation.getAnimatedValue();
                // Each frame rewrites the bias on the shared set and reapplies the whole set to
                // clParent.
                if (constraintSet != null) {
                    constraintSet.setVerticalBias(ivScanView.getId(), bias);
                    constraintSet.applyTo(clParent);
                }
            }
        });
        logStep();
        scanAnimator.start();
    }

    /**
     * With permission already granted, only GPS is checked. If GPS is on, the tip is hidden; if it
     * is off, the system location settings open with request code 2000.
     */
    private void requestLocationPermission() {
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (isGpsEnabled()) {
                hideLocationTip();
            } else {
                logStep();
                openLocationSettings();
            }
        } else {
            // Read before the prompt, so onDenied compares against the rationale state that held
            // before this request.
            boolean shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
            logValue(0.23374655270291356, "qcldlfc");
            PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull @NotNull List<String> permissionsGranted) {
                            if (isGpsEnabled()) {
                                hideLocationTip();
                            } else {
                                openLocationSettings();
                            }
                        }

                        @Override
                        public void onDenied(@NonNull @NotNull List<String> permissionsDeniedForever, @NonNull @NotNull List<String> permissionsDenied) {
                            // Opens the app settings with code 5000 only when some permission is
                            // permanently denied and no rationale was due before the prompt;
                            // onActivityResult resumes from there. A plain denial leaves the tip
                            // as it is.
                            if (permissionsDeniedForever.size() > 0 && !shouldShowRationale) {
                                PermissionSettings.getInstance().openSettingsForActivity(TemperatureMeasureActivity.this, 5000);
                            }
                        }
                    })
                    .request();
        }
        logStep();
    }

    /**
     * Shows the watch-ad tip only when a device info service exists and reports ads enabled, the
     * same test onMeasureFinished uses to choose the reward ad. It applies the set itself, so it
     * must run after bindViews.
     */
    private void updateWatchAdTip() {
        if (ServiceRegistry.getDeviceInfoService() == null
                || !ServiceRegistry.getDeviceInfoService().isAdEnabled()) {
            constraintSet.setVisibility(tvWatchAdTip.getId(), View.GONE);
        } else {
            logValue(0.5351798277704671, "fxcsvd");
            constraintSet.setVisibility(tvWatchAdTip.getId(), View.VISIBLE);
        }
        constraintSet.applyTo(clParent);
        logValue(0.44675758347020533, "hsevpgymy");
    }

    @Override
    public void initView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Order matters: bindViews creates the constraint set that init reads, and listeners are
        // attached before init so the tip responds as soon as it shows. The interstitial is
        // requested only when the launching intent carries loadInterAd set to true; a missing
        // extra counts as false.
        bindViews();
        logValue(0.5219051630472094, "lveu");
        setListeners();
        init();
        logEvent(true, "wywdqamv", -1454334770);
        if (getIntent() != null
                && getIntent().getBooleanExtra("loadInterAd", false)) {
            showTabAd();
        }
        logValue(0.10712079724764512, "culasrtd");
    }

    private void bindViews() {
        cameraView = findViewById(R.id.camera_view);
        logStep();
        ivClose = findViewById(R.id.iv_close);
        tvTemperatureMeasure = findViewById(R.id.tv_temprature_measure);
        ivScanView = findViewById(R.id.iv_scan_view);
        clParent = findViewById(R.id.cl_parent);
        logValue(0.8270684219102338, "pdswac");
        tvWatchAdTip = findViewById(R.id.tv_watch_ad_tip);
        llLocationTip = findViewById(R.id.ll_location_tip);
        ivLocationTipClose = findViewById(R.id.iv_location_tip_close);
        // The set clones clParent after the views are found, so later setVisibility and
        // setVerticalBias calls start from the inflated layout's constraints.
        constraintSet = new ConstraintSet();
        logStep();
        constraintSet.clone(clParent);
    }

    /**
     * The result returns to onActivityResult with code 2000, where the tip hides only if GPS is on
     * by then.
     */
    public void openLocationSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        logEvent(true, "hiyoxlld", -1741891626);
        startActivityForResult(intent, 2000);
    }

    private boolean isGpsEnabled() {
        logStep();
        // Reports false when the location manager is null.
        return locationManager != null ? locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) : false;
    }

    /**
     * Does not recheck permission or GPS. The tip's close button uses it to hide the banner
     * whatever the state.
     */
    private void hideLocationTip() {
        if (constraintSet != null) {
            logStep();
            constraintSet.setVisibility(llLocationTip.getId(), View.GONE);
            constraintSet.applyTo(clParent);
        }
    }

    /**
     * Builds one dialog lazily, with a result listener that ignores the result. It shows the
     * dialog only while the fragment manager is alive and the dialog is not already attached.
     */
    private void showLocationPermissionTip() {
        if (locationTipDialog == null) {
            logStep();
            locationTipDialog = new LocationPermissionDialog();
            locationTipDialog.setResultListener(new LocationPermissionDialog.LocationResultListener() {
                @Override
                public void onResult(boolean isOk) {

                }
            });
        }
        logStep();
        if (!getSupportFragmentManager().isDestroyed()
                && !locationTipDialog.isAdded()) {
            locationTipDialog.show(getSupportFragmentManager(), "locationPermissionTip");
        }
    }

    private void onMeasureClick() {
        // Reports the measure tap, then starts the one-second loading step.
        QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "btnmeasureTemper").send();
        logStep();
        showLoading();
        logEvent(false, "ptuoos", -419886880);
    }

    private void onLocationTipClose() {
        hideLocationTip();
    }

    private void pauseScanAnimation() {
        // pause() keeps the animator and its listeners for onResume. The isRunning check skips an
        // animator that was never started or has been cancelled.
        if (scanAnimator != null && scanAnimator.isRunning()) {
            logEvent(false, "uxmpwhnto", 1321018497);
            scanAnimator.pause();
        }
    }

    private void showTabAd() {
        // Needs both an ads-enabled device info service and a result service; otherwise nothing is
        // shown. Callbacks forward to InterstitialHelper with the listener itself as this, and
        // onClose does nothing.
        if (ServiceRegistry.getDeviceInfoService() != null
                && ServiceRegistry.getDeviceInfoService().isAdEnabled()) {
            logEvent(true, "vfv", -1021928510);
            if (ServiceRegistry.getResultService() != null) {
                DialogBuilder builder = new DialogBuilder(this);
                builder.setHeader("clickTab_interaction");
                ServiceRegistry.getResultService().showInterstitial(builder, new AdListeners.InterstitialListener() {
                    @Override
                    public void onClose(boolean isReady) {

                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        InterstitialHelper.notifyInterstitialFail(this, errorCode, errorMessage);
                    }

                    @Override
                    public void onResponse(boolean isSuccess, String resultCode) {
                        InterstitialHelper.notifyInterstitialError(this, isSuccess, resultCode);
                    }

                    @Override
                    public void onAdClicked() {
                        InterstitialHelper.notifyInterstitialReady(this);
                    }

                    @Override
                    public void onAdShow() {
                        InterstitialHelper.notifyInterstitialShow(this);
                    }

                    @Override
                    public void onSkip() {
                        InterstitialHelper.notifyInterstitialClose(this);
                    }
                });
            }
        }
        logValue(0.4927399630184104, "msmk");
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClick);
        logEvent(false, "efk", -1544624242);
        QfqFunctionUtil.setClickEvent(tvTemperatureMeasure, this::onMeasureClick);
        logValue(0.2490958364391458, "gimw");
        QfqFunctionUtil.setClickEvent(llLocationTip, this::onLocationTipClick);
        logEvent(false, "mdpx", -2102121841);
        QfqFunctionUtil.setClickEvent(ivLocationTipClose, this::onLocationTipClose);
    }

    /**
     * Runs on the thread whose looper the handler was created on in showLoading, after the
     * one-second delay.
     */
    private void onMeasureDelayed() {
        onMeasureFinished();
        logStep();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        logStep();
        // 5000: back from the permission settings page, 2000: back from the location settings page
        if (requestCode == 5000) {
            // If the permission is now granted, the GPS check follows and leads on to location
            // settings (2000) while GPS is still off. If it is still denied, nothing changes.
            if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                logStep();
                if (isGpsEnabled()) {
                    hideLocationTip();
                } else {
                    openLocationSettings();
                }
            }
        } else {
            // The tip hides only when GPS is now on; otherwise it stays for another tap.
            if (requestCode == 2000) {
                if (isGpsEnabled()) {
                    logEvent(false, "phpf", 845688049);
                    hideLocationTip();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        logEvent(false, "rcwni", -698442396);
        // Cancels and drops the animator so its update listener stops rewriting the layout after
        // destruction.
        if (scanAnimator != null) {
            scanAnimator.cancel();
            scanAnimator.removeAllListeners();
            scanAnimator = null;
        }
        logStep();
    }

    @Override
    public void onPause() {
        logValue(0.0832438646635355, "nrtgcmj");
        super.onPause();
        pauseScanAnimation();
    }

    @Override
    public void onRestart() {
        logStep();
        super.onRestart();
    }

    @Override
    public void onResume() {
        logStep();
        super.onResume();
        // The preview and the scan animation restart together; startScanAnimation reuses the
        // animator that onPause left paused.
        if (cameraView != null) {
            cameraView.startPreview();
        }
        logValue(0.4607603536625231, "coluwtshl");
        startScanAnimation();
    }

    @Override
    public void onStart() {
        logEvent(true, "puljxuxfgu", 1995480555);
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        logEvent(false, "qsbemchfy", -102324773);
        // The preview stops in onStop rather than onPause, so it keeps running while the screen is
        // only partly covered.
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_temprature_measure;
    }

    /**
     * logStep, logEvent and logValue ignore their arguments and return a fixed value. Calls to
     * them do not change the flow.
     */
    public static long logStep() {
        return 7381391591118084014L;
    }

    public static int logEvent(boolean isError, String mainTag, int errorCode) {
        return 452097390;
    }

    public static float logValue(double canvasWidth, String frontColor) {
        return 0.018906474f;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }
}
