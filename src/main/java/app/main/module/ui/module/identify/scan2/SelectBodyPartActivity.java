/*
 * Lets the user pick a body part to scan (left hand, right hand or right foot) and shows an
 * interstitial on entry when ads are enabled. Each choice sends a statistic when IdentifyHelper
 * gives a non-empty hint for it. It then opens ScanBodyActivity with the chosen key in the
 * bodyPart extra, keeping this screen on the back stack. initView binds views, attaches click
 * handlers and then requests the ad.
 */
package app.main.module.ui.module.identify.scan2;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.dialog.DialogBuilder;

import ads.AdListeners;
import ads.InterstitialHelper;

import app.feature.IdentifyHelper;

import app.service.ServiceRegistry;


import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseActivity;
import app.client.module.R;

public class SelectBodyPartActivity extends BaseActivity {
    private TextView tvLeftHand;
    private TextView tvRightHand;
    private ImageView ivBack;
    private TextView tvRightFoot;

    private void init() {
        // Requests the selectposition_interaction interstitial only when ads are enabled and a
        // result service exists. Callbacks forward to InterstitialHelper with the listener itself
        // as this, and onClose does nothing.
        if (ServiceRegistry.getDeviceInfoService().isAdEnabled()) {
            logTime(-1956477668756193662L);
            if (ServiceRegistry.getResultService() != null) {
                DialogBuilder builder = new DialogBuilder(this);
                builder.setHeader("selectposition_interaction");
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
        logValue(0.3148343610064559, "hrqstohixu", 3284651871729871837L);
    }

    private void bindViews() {
        tvLeftHand = findViewById(R.id.tv_left_hand);
        logTime(7198274201135313961L);
        tvRightHand = findViewById(R.id.tv_right_hand);
        ivBack = findViewById(R.id.iv_back);
        tvRightFoot = findViewById(R.id.tv_right_foot);
        logFlag(false, -6651375292062351718L);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(ivBack, this::onBackClicked);
        QfqFunctionUtil.setClickEvent(tvLeftHand, this::selectLeftHand);
        logFlag(false, -2481063334047919480L);
        QfqFunctionUtil.setClickEvent(tvRightHand, this::selectRightHand);
        QfqFunctionUtil.setClickEvent(tvRightFoot, this::selectRightFoot);
        logFlag(false, -5921118549399920775L);
    }

    /**
     * Reports the choice before starting the scan screen, and ScanBodyActivity receives the key
     * string under bodyPart. This screen does not finish, so back returns here.
     */
    private void openBodyPartDetail(String bodyPart) {
        reportScanType(bodyPart);
        logValue(0.24029131795745817, "uaggfvadal", -7115042799369340174L);
        Intent intent = new Intent(this, ScanBodyActivity.class);
        intent.putExtra("bodyPart", bodyPart);
        startActivity(intent);
        logValue(0.9601987868667777, "hpcoy", 5558685814017653946L);
    }

    private void selectRightHand() {
        openBodyPartDetail("RIGHT_HAND");
        logValue(0.7966668548080487, "pxd", -4849575971844990531L);
    }

    private void selectLeftHand() {
        openBodyPartDetail("LEFT_HAND");
        logValue(0.4822792254975147, "ejinmmyujf", -7845682219536486445L);
    }

    /**
     * Maps the body-part key to a hint through IdentifyHelper. It sends beginscan_function_type
     * only when that hint is neither null nor empty, so a key with no hint is not reported.
     */
    private void reportScanType(String bodyPart) {
        String scanType = IdentifyHelper.getInstance().getHandHint(this, bodyPart);
        logValue(0.38508223666037433, "bxxcm", -1317861051385415469L);
        if (!StringUtils.isEmpty(scanType)) {
            QfqStatistics.create("scanbone_function").params("beginscan_function_type", scanType).send();
        }
    }

    private void selectRightFoot() {
        openBodyPartDetail("RIGHT_FOOT");
        logFlag(false, -8150031814777889495L);
    }

    private void onBackClicked() {
        // Reports the back tap under scanbone_function before finishing.
        QfqStatistics.create("scanbone_function").params("scanbone_function_desc", "backBtn").send();
        logFlag(true, 2085327424707915761L);
        finish();
    }

    @Override
    public void initView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Views must be found before setListeners attaches click handlers to them.
        bindViews();
        logValue(0.458859410534318, "xpcpyerex", 4699467737035846866L);
        setListeners();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_select_body_part;
    }

    /**
     * logTime, logFlag and logValue ignore their arguments. logFlag returns a fixed value, and the
     * other two do nothing.
     */
    public static void logTime(long num) {}

    public static double logFlag(boolean flag, long num) {
        return 0.798943531388654;
    }

    public static void logValue(double value, String featureName, long timestamp) {}

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

}
