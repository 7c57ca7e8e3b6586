/*
 * Shows a tip page that closes on a tap outside its content or on the leave text, or plays a
 * reward video before starting the thermal guide. The watch text asks IdentifyHelper for reward ad
 * 14; when the ad reports a response, ThermalGuide is launched and the page finishes, while the
 * other video events are forwarded to ShowHelper.
 */
package com.app.identify.ui.identify.page.thermal;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ads.AdListeners;
import ads.ShowHelper;

import app.feature.IdentifyHelper;
import app.feature.ThermalGuide;


import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseActivity;
import com.app.identify.R;

public class ThermalTipActivity extends BaseActivity {

    private ConstraintLayout parentLayout;
    private ConstraintLayout contentLayout;
    private TextView watchText;
    private TextView leaveText;


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_dialog_thermal_imagery_tip;
    }

    private void init() {

    }

    private void initViews() {
        parentLayout = findViewById(R.id.cl_parent);
        contentLayout = findViewById(R.id.cl_content);
        watchText = findViewById(R.id.tv_watch);
        leaveText = findViewById(R.id.tv_leave);
    }

    private void setListeners() {

        // Swallows clicks on the content so only taps outside it close the page
        QfqFunctionUtil.setClickEvent(contentLayout, () -> { });

        QfqFunctionUtil.setClickEvent(parentLayout, this::onParentClick);

        QfqFunctionUtil.setClickEvent(leaveText, this::onLeaveClick);

        QfqFunctionUtil.setClickEvent(watchText, this::onWatchClick);

    }

    private void onWatchClick() {
        // onResponse launches the guide whether success is true or false, then finishes so back
        // navigation skips this tip.
        IdentifyHelper.getInstance().showRewardAd(14, this, new AdListeners.VideoListener() {
            @Override
            public void onResponse(boolean success, String message) {
                ThermalGuide.getInstance().launchGuide(ThermalTipActivity.this, false);
                finish();
            }

            @Override
            public void onAdVideoBarClick() {
                // Video events are only forwarded to ShowHelper; onVideoShow ignores its errorMsg
                // argument.
                ShowHelper.notifyBarClick(this);
            }

            @Override
            public void onRewardVerify() {
                ShowHelper.notifyRewardVerify(this);
            }

            @Override
            public void onVideoShow(String errorMsg) {
                ShowHelper.notifyVideoShow(this);
            }

            @Override
            public void onVideoSkip() {
                ShowHelper.notifyVideoSkip(this);
            }
        });
    }

    private void onLeaveClick() {
        finish();
    }

    private void onParentClick() {
        finish();
    }

    @Override
    public void onInit(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        initViews();
        setListeners();
        init();
    }

    @Override
    public int getStatusBarColor() {
        // A transparent status bar lets the dimmed parent layout extend under it.
        return 0;
    }
}
