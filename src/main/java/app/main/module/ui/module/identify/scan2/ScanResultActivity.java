/*
 * Shows a fixed result image chosen only from the bodyPart extra and records a statistics event
 * when it is shown and on each button tap. The back and rescan buttons both just finish this
 * activity, returning to the screen beneath it, which is the scan screen when opened from
 * ScanBodyActivity. Events use the same scanbone_function name as the scan screen, with the hand
 * hint as type and a per-action description, and are skipped when the hint is empty.
 */
package app.main.module.ui.module.identify.scan2;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.dialog.DialogBuilder;

import ads.AdListeners;

import app.feature.IdentifyHelper;

import app.service.ServiceRegistry;


import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseActivity;
import app.main.module.R;

public class ScanResultActivity extends BaseActivity {
    private ImageView backButton;
    private ImageView resultImage;

    /**
     * Copied from the intent; it selects the result image and the hint used in every event.
     */
    private String bodyPart;
    private TextView restartScanText;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_body_scan_result;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public void initView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            bodyPart = getIntent().getStringExtra("bodyPart");
        }
        // Views are bound before clicks are wired and before init sets the image.
        bindViews();
        bindResultClicks();
        init();
    }

    private void bindViews() {
        resultImage = findViewById(R.id.iv_result);
        backButton = findViewById(R.id.iv_back);
        restartScanText = findViewById(R.id.tv_restart_scan);
    }

    private void bindResultClicks() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(restartScanText, this::onRestartScanClick);
    }

    private void init() {
        // Records the showResult event once per creation, before the image is chosen.
        String handHint = IdentifyHelper.getInstance().getHandHint(ScanResultActivity.this, bodyPart);
        if (!StringUtils.isEmpty(handHint)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", handHint)
                    .params("beginscan_funciton_desc", "showResult")
                    .send();
        }
        // -1 marks no match: a value outside the three cases, such as LEFT_FOOT, leaves the image
        // from the layout untouched.
        int resid = -1;
        // StringUtils.isEmpty is true for null, which keeps the string switch from throwing on a
        // missing extra.
        if (!StringUtils.isEmpty(bodyPart)) {
            switch (bodyPart) {
                case "LEFT_HAND":
                    resid = R.drawable.pub_identify_4_left_hand_result;
                    break;
                case "RIGHT_HAND":
                    resid = R.drawable.pub_identify_4_right_hand_result;
                    break;
                case "RIGHT_FOOT":
                    resid = R.drawable.pub_identify_4_right_foot_result;
                    break;
            }
            if (resid != -1) {
                resultImage.setImageResource(resid);
            }
        }
    }

    private void onBackClick() {
        String handHint = IdentifyHelper.getInstance().getHandHint(this, bodyPart);
        if (!StringUtils.isEmpty(handHint)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", handHint)
                    .params("beginscan_funciton_desc", "showResult_backBtn")
                    .send();
        }
        finish();
    }

    /**
     * Same as back apart from the event description; the rescan happens on the scan screen, which
     * is still beneath this one.
     */
    private void onRestartScanClick() {
        String handHint = IdentifyHelper.getInstance().getHandHint(this, bodyPart);
        if (!StringUtils.isEmpty(handHint)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", handHint)
                    .params("beginscan_funciton_desc", "scanagainBtn")
                    .send();
        }
        finish();
    }

    private void showContinueAd() {
        if (ServiceRegistry.getResultService() != null) {
            DialogBuilder builder = new DialogBuilder(this);
            builder.setHeader("continueScan_interaction");
            ServiceRegistry.getResultService().showInterstitial(builder,
                    new AdListeners.InterstitialListener() {
                        @Override
                        public void onAdShow() {
                            AdListeners.InterstitialListener.super.onAdShow();
                        }

                        @Override
                        public void onAdClicked() {
                            AdListeners.InterstitialListener.super.onAdClicked();
                        }

                        @Override
                        public void onError(int code, String errorMessage) {
                            AdListeners.InterstitialListener.super.onError(code, errorMessage);
                        }

                        @Override
                        public void onClose(boolean showResult) {
                            finish();
                        }

                        @Override
                        public void onResponse(boolean isFinish, String packageName) {
                            AdListeners.InterstitialListener.super.onResponse(isFinish, packageName);
                        }

                        @Override
                        public void onSkip() {
                            AdListeners.InterstitialListener.super.onSkip();
                        }
                    });
        }
    }
}
