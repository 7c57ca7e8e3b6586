/*
 * Shows a newcomer reward screen built from the RedPacketConfig held in CoinManager's live data,
 * and hands the reward back to the caller as the activity result. onCreate reads the config,
 * records whether this is the first showing, reports a statistics event, loads an ad, formats the
 * amount and wires the claim and close buttons. If the config enables auto-claim, startCountdown
 * and onCountdownTick call each other once per second through the shared Handler until zero. At
 * zero they take the same finishWithReward path as a tap, but with the countdown flag set.
 * onDestroy clears the Handler so no pending tick outlives the activity.
 */
package app.reward2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import app.util.ActivityHelper;

import app.usercoin.CoinManager;

import app.config4.StringDecoder;

import app.util.VideoCacheManager;

import app.ad.AdListenerAdapter;

import app.reward.R;

import app.reward.model.RedPacketConfig;

import ads.display.AdDisplayHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class NewcomerRewardActivity extends AppCompatActivity {

    /**
     * Preferences key for the first-showing flag, decoded once when the class loads.
     */
    private static final String firstShowKey = StringDecoder.decrypt(new byte[]{}, new byte[]{});

    /**
     * Read before the stored flag is cleared, so it stays true for the whole first instance and
     * goes into every statistics event it sends.
     */
    private boolean firstTime;
    private TextView actionText;
    private ViewGroup adContainer;
    private RedPacketConfig rewardInfo;
    /**
     * Built with no arguments, so it posts to the looper of the thread that constructs the
     * activity.
     */
    private final Handler handler = new Handler();

    /**
     * Example: a count of 3 shows 3, then 2, then 1 at one-second steps, and on reaching 0
     * finishes with the countdown flag.
     */
    private void startCountdown(float countNum, String rewardUnit, int count) {
        if (count == 0) {
            actionText.setText(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            finishWithReward(true, countNum, rewardUnit);
            return;
        }
        actionText.setText(String.format(Locale.getDefault(), StringDecoder.decrypt(new byte[]{}, new byte[]{}), count));
        // Re-arms itself only after each tick runs, so a single countdown keeps one pending
        // callback at a time.
        handler.postDelayed(() -> onCountdownTick(countNum, rewardUnit, count), 1000L);
    }

    private void onCountdownTick(float countNum, String rewardUnit, int count) {
        startCountdown(countNum, rewardUnit, count - 1);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityHelper.initActivity(this, 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_newcomer_reward);
        // The cast assumes the live data holds a RedPacketConfig; any other type throws
        // ClassCastException.
        rewardInfo = (RedPacketConfig) CoinManager.getInstance().getRecordsLiveData().getValue();
        // With no config the screen closes without an animation and without setResult, so the
        // caller gets the default RESULT_CANCELED.
        if (rewardInfo == null) {
            finish();
            overridePendingTransition(0, 0);
            return;
        }
        // A missing key counts as the first showing; it is written false at once so later launches
        // report false.
        firstTime = QfqPreferencesUtil.getBoolean(this, firstShowKey, true);
        if (firstTime) {
            QfqPreferencesUtil.putBoolean(this, firstShowKey, false);
        }
        reportStatistics(rewardInfo.getFirstReward(), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        adContainer = findViewById(R.id.ad_container);
        AdDisplayHelper.showAdInGroup(this, adContainer, StringDecoder.decrypt(new byte[]{}, new byte[]{}), new AdListenerAdapter() {
            @Override
            public void onAdShow() {
                // The white card background is applied only once an ad shows, so an empty
                // container stays plain.
                adContainer.setBackgroundResource(R.drawable.qfq_shape_dialog_white_bg);
            }
        });
        TextView contentText = findViewById(R.id.tv_content);
        float countNum;
        String unit;
        int reward = rewardInfo.getFirstReward();
        SpannableStringBuilder sb = new SpannableStringBuilder();
        // Rewards above 10000 are shown in units of ten thousand
        if (reward > 10000) {
            // Example: 25000 becomes 2.5; the format uses Locale.ENGLISH so the separator is a
            // dot. Exactly 10000 takes the else branch.
            countNum = reward / 10000f;
            unit = StringDecoder.decrypt(new byte[]{}, new byte[]{});
            sb.append(String.format(Locale.ENGLISH, StringDecoder.decrypt(new byte[]{}, new byte[]{}), countNum))
                    .append(unit, new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            countNum = reward;
            unit = StringDecoder.decrypt(new byte[]{}, new byte[]{});
            sb.append(String.format(Locale.getDefault(), StringDecoder.decrypt(new byte[]{}, new byte[]{}), (int) countNum))
                    .append(unit, new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        contentText.setText(sb);
        TextView tipsText = findViewById(R.id.tv_tips);
        tipsText.setText(Base64Utils.decodeStr(getString(R.string.component_4_np_reward_tips)));
        TextView descText = findViewById(R.id.tv_desc);
        descText.setText(Base64Utils.decodeStr(getString(R.string.component_4_np_reward_desc)));
        actionText = findViewById(R.id.tv_action);
        actionText.setText(Base64Utils.decodeStr(getString(R.string.component_4_np_reward_btn)));
        View llAction = findViewById(R.id.ll_action);
        // countNum and unit are assigned in two branches and so are not effectively final; these
        // copies let the lambda capture them.
        float finalCountNum1 = countNum;
        String finalUnit1 = unit;
        QfqFunctionUtil.setClickEvent(llAction, () -> onClaimClick(finalCountNum1, finalUnit1));
        // Pulses the button between 100% and 110% about its centre, 500 ms each way, reversing
        // without end.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        llAction.startAnimation(scaleAnimation);
        // The tap stays active during the countdown; whichever ends first finishes the activity.
        if (rewardInfo.isAutoGetVideo()) {
            float finalCountNum = countNum;
            String finalUnit = unit;
            startCountdown(finalCountNum, finalUnit, rewardInfo.getCountdown());
        }
        // At most one branch below runs: full-screen video is pre-cached when enabled, otherwise
        // the regular video, each only when not already cached.
        boolean fullVideoAvailable = rewardInfo != null && rewardInfo.isShowFullScreenVideo();
        if (fullVideoAvailable && !VideoCacheManager.isFullScreenCached(this, StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            VideoCacheManager.cacheFullScreen(this, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        if (!fullVideoAvailable && !VideoCacheManager.isVideoCached(this, StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            VideoCacheManager.cacheVideo(this, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        findViewById(R.id.iv_close).setVisibility(rewardInfo.isNpCloseBtn ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::closeWithResult);
    }

    private void onClaimClick(float countNum, String rewardUnit) {
        finishWithReward(false, countNum, rewardUnit);
    }

    /**
     * Returns RESULT_OK with only a boolean extra and no amount, which lets the caller tell a
     * close from a claim.
     */
    private void closeWithResult() {
        Intent data = new Intent();
        data.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), true);
        setResult(RESULT_OK, data);
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key here stops default handling; every other key falls through.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * cd selects which source is reported: a tap keeps the default, and the countdown uses a
     * Base64 value decoded as UTF-8. The scaled amount and unit are then returned with RESULT_OK.
     */
    private void finishWithReward(boolean cd, float countNum, String rewardUnit) {
        String from = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        if (cd) {
            String ENCODE_TIME_COUNT_DOWN = StringDecoder.decrypt(new byte[]{}, new byte[]{});
            from = new String(Base64Utils.decode(ENCODE_TIME_COUNT_DOWN), StandardCharsets.UTF_8);
        }
        reportStatistics(rewardInfo.getFirstReward(), from);
        Intent data = new Intent();
        data.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), countNum);
        data.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), rewardUnit);
        setResult(RESULT_OK, data);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Receives the raw integer reward, not the scaled display value: 25000 is reported as 25000
     * while the result carries 2.5.
     */
    private void reportStatistics(int countNum, String from) {
        QfqStatistics.create(StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                .params(StringDecoder.decrypt(new byte[]{}, new byte[]{}), countNum)
                .params(StringDecoder.decrypt(new byte[]{}, new byte[]{}), firstTime)
                .params(StringDecoder.decrypt(new byte[]{}, new byte[]{}), from)
                .send();
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Drops any pending countdown tick so finishWithReward cannot run after the activity
            // is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
