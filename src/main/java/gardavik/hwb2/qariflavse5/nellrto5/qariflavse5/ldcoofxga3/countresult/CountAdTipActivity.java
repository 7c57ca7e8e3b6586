/*
 * Full-screen prompt that offers the user a rewarded video and reports the choice back to the
 * calling screen through the activity result. Tapping the operation area shows the ad and returns
 * 701 once the ad answers. Tapping "think again" returns 702 right away. onActivityCreate must
 * look up the views before it attaches the click handlers, because the handlers are bound to those
 * view fields.
 */
package gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.ldcoofxga3.countresult;

import ads.ShowHelper;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ads.AdListeners;

import app.feature.IdentifyHelper;

import app.service.ServiceRegistry;


import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseActivity;
import app.module.scan.R;

/**
 * 观看激励视频tip页
 */
public class CountAdTipActivity extends BaseActivity {

    private TextView tvThinkAgain;
    private ConstraintLayout clOperation;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_count_ad_tip;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void onActivityCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        findViews();
        setListeners();
        init();
    }

    private void init() {

    }


    private void findViews() {
        clOperation = findViewById(R.id.cl_operation);
        tvThinkAgain = findViewById(R.id.tv_think_again);

    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(clOperation, this::onWatchAdClicked);

        QfqFunctionUtil.setClickEvent(tvThinkAgain, this::onCloseClicked);
    }

    private void onCloseClicked() {
        QfqStatistics.create("scanCount_function").params("scanCount_function_desc", "closeBtn").send();
        // 702 is the decline code; the watch path returns 701 instead, so the caller tells the two
        // apart in its activity result.
        setResult(702);
        finish();
    }


    private void onWatchAdClicked() {
        QfqStatistics.create("scanCount_function").params("scanCount_function_desc", "viewBtn").send();
        // With no result service the tap does nothing and the prompt stays open, so no result is
        // set.
        if (ServiceRegistry.getResultService() == null) {
            return;
        }
        // The listener finishes with 701 in onResponse whatever the response flag is, so the
        // caller gets 701 whether or not the reward was earned.
        IdentifyHelper.getInstance().showRewardAd(12, CountAdTipActivity.this, new AdListeners.VideoListener() {
            @Override
            public void onResponse(boolean response, String imgPath) {
                setResult(701);
                finish();
            }

            @Override
            public void onAdVideoBarClick() {
                // The remaining callbacks only forward the event to ShowHelper, passing the
                // listener itself.
                ShowHelper.notifyBarClick(this);
            }

            @Override
            public void onRewardVerify() {
                ShowHelper.notifyRewardVerify(this);
            }

            @Override
            public void onVideoShow(String type) {
                ShowHelper.notifyVideoShow(this);
            }

            @Override
            public void onVideoSkip() {
                ShowHelper.notifyVideoSkip(this);
            }
        });
    }

}
