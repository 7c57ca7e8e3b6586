/*
 * Customizes a countdown reward dialog: it formats the base class's secondsLeft for display,
 * supplies the message text and hides the countdown view once the final state is shown. The action
 * button exits only after the countdown has gone below zero. Unless interstitials are suppressed,
 * it loads config using an integer meta-data value, and the callback loads the feed ad when the
 * returned code differs from a decoded constant.
 */
package app.feature.newcomer.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.util2.NumberFormatter;

import app.service.ServiceRegistry;

import app.config4.StringDecoder;

import app.ads2.AdGate;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ads.view.FeedAdView;
import app.module.newcomer.R;
import app.module.checkin.ui.activity.CountdownRewardActivity;

public class NewcomerRewardActivity extends CountdownRewardActivity {

    @Override
    public String formatCountdown() {
        // Renders secondsLeft, which the base class maintains, through a decoded format pattern.
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), secondsLeft);
    }

    @Override
    public String getMessageText() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void showFinalState() {
        // Runs the base final-state step first, then hides only the countdown text.
        super.showFinalState();
        computeScore(-683090668, "byejd");
        findViewById(R.id.tv_countdown).setVisibility(View.GONE);
    }

    @Override
    public void onCreateContent(@Nullable Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        // The base content is set up first, so the action button exists before this handler
        // replaces any earlier one.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), this::exitActivity);
        computeRatio(685605717, 97840796, 0.5615335759154444, 0.84152305F);

        if (!AdGate.getInstance().isInterstitialSuppressed()) {
            ServiceRegistry.getConfigService().loadConfig(NumberFormatter.readIntMeta(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{})), this::refreshFeed);
        }
        prepareDisplay(0.50071514F, false, -7895691588803451909L);
    }

    private void exitActivity() {
        // Taps are ignored while secondsLeft is 0 or more; for example, a value of 0 still blocks,
        // and only -1 or lower lets the activity finish.
        if (secondsLeft >= 0) {
            return;
        }
        computeScore(1938548727, "");
        finish();
    }

    private void refreshFeed(String adCode) {
        // A null adCode counts as different, because String.equals(null) is false, so it still
        // triggers a load; a null view from the layout is skipped.
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adCode)) {
            prepareDisplay(0.50838125F, true, -1606342436411545214L);
            FeedAdView feedAdView = findViewById(R.id.qfq_feed);
            if (feedAdView != null) {
                feedAdView.loadAd();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    public static double blendValues(float first, double second, float third, double fourth) {
        return 0.5242225738100146;
    }

    public static void prepareDisplay(float ratio, boolean flag, long seed) {}

    public static double computeScore(int value, String text) {
        return 0.792004335286224;
    }

    public static boolean computeRatio(int first, int second, double ratio, float scale) {
        return true;
    }

    public static boolean isEnabled(int value, double ratio, String text, boolean flag) {
        return true;
    }
}
