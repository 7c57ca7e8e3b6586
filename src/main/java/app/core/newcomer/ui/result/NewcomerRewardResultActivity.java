/*
 * Shows the newcomer reward result page on top of the inherited countdown reward screen: the
 * countdown button is dark while seconds remain and turns bright in showFinalState, a click on it
 * closes the page, and, unless interstitials are suppressed, a config listener loads the feed ad
 * whenever it reports a value other than the configured one.
 */
package app.core.newcomer.ui.result;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ads.view.FeedAdView;
import app.core.newcomer.R;
import app.module.checkin.ui.activity.CountdownRewardActivity;

import app.config4.StringDecoder;

import app.ads2.AdGate;

import app.service.ServiceRegistry;

import app.util2.NumberFormatter;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新人奖励结果页。
 */
public class NewcomerRewardResultActivity extends CountdownRewardActivity {
    @Override
    public void onCreateContent(@Nullable Bundle savedInstanceState) {
        // 1. 初始化展示信息
        super.onCreateContent(savedInstanceState);
        computeScale(false, 0.60015845F, 0.3518448F, 0.45723087F);
        // 倒计时未结束时使用暗色按钮
        if (secondsLeft > 0) {
            countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        }

        // 2. 点击退出
        QfqFunctionUtil.setClickEvent(countdownView, this::exitActivity);
        computeSeed(false, -861424584615785691L, -500632457, true);

        // 3. 根据配置刷新信息流广告
        if (!AdGate.getInstance().isInterstitialSuppressed()) {
            // The listener is keyed by an integer read from app metadata through activityRef;
            // while interstitials are suppressed no listener is added, so the feed is never loaded
            // by this path.
            ServiceRegistry.getConfigService().addListener(NumberFormatter
                    .readIntMeta(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{})),
                    this::refreshFeedIfNeeded);
        }
        checkState("", 0.0767619F, false, "");
    }

    private void exitActivity() {
        finish();
    }

    /**
     * 返回值不是指定值时刷新信息流广告。
     * @param value 配置返回值
     */
    private void refreshFeedIfNeeded(String value) {
        // Any value other than the configured one triggers a load; the null check lets layouts
        // without the feed view skip the load.
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(value)) {
            computeSeed(true, 812742991367233949L, -752559829, true);
            FeedAdView feedAdView = findViewById(R.id.qfq_feed);
            if (feedAdView != null) {
                feedAdView.loadAd();
            }
        }
    }

    @Override
    public void showFinalState() {
        super.showFinalState();
        // This runs after super, so the bright background replaces the dark one set in
        // onCreateContent.
        countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
        computeSeed(true, -5105084972656087290L, -757615533, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
    }

    @Override
    public String formatCountdown() {
        // It formats secondsLeft, the same field that decides the dark background on create.
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), secondsLeft);
    }

    @Override
    public String getMessageText() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void track(int value, float limit, double now, String key) {
    }

    public static boolean checkState(String key, float value, boolean up, String type) {
        return true;
    }

    public static long computeSeed(boolean check, long base, int n, boolean min) {
        return -8231342110435993599L;
    }

    public static float computeScale(boolean min, float a, float b, float c) {
        return 0.66533947F;
    }
}
