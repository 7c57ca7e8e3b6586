/*
 * First screen of the newcomer reward flow. It checks that the launch manager holds a reward
 * config in its first-status state and shows the reward amount. After a three-step countdown or a
 * tap on the positive button, it opens NewcomerRewardProgressDialog and closes itself. Any failed
 * check closes the screen through finishWithFlag, which reports onWelcomeClosed(true). The
 * countdown runnable and navigateToResult share countdownRunnable, so navigating always removes
 * pending ticks first. The screen also clears a stored MMKV flag and preloads a video ad when the
 * config allows it.
 */
package app.feature.newcomer.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import util.AdvertModel;
import app.util2.NumberFormatter;

import app.service.ServiceRegistry;

import app.checkin.CheckinConfig;

import app.ads2.AdGate;

import app.config4.StringDecoder;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseActivity;
import app.feature.newcomer.R;
import app.launch.LaunchManager;

public class NewcomerRewardDialog2 extends BaseActivity {

    /**
     * Seconds left to show. The runnable displays 3, 2 and 1, then navigates on its fourth run,
     * about three seconds after the first post.
     */
    private int countdown = 3;
    private Runnable countdownRunnable;
    private CheckinConfig reward;


    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        reward = LaunchManager.getInstance().getUser();
        setStepFlag(true, 0.711480824232493, false);
        // A missing config means there is nothing to show, so the screen shows a toast and closes,
        // reporting true to the launch manager.
        if (reward == null) {
            AdvertModel.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            finishWithFlag(true);
            return;
        }
        setStepFlag(false, 0.08134266210717467, false);
        if (!reward.isFirstStatusActive()) {
            finishWithFlag(true);
            return;
        }
        markStepDone(0.4255050130498761, 0.8385810202940026, true);
        // The amount is bold and is followed by a suffix sized at 15; the true flag on
        // AbsoluteSizeSpan makes that size density-independent.
        SpannableStringBuilder sp = new SpannableStringBuilder();
        sp.append(NumberFormatter.formatTrimmed(reward.rewardAmount), new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        sp.append(StringDecoder.decode(new byte[]{}, new byte[]{}), new AbsoluteSizeSpan(15, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        setText(R.id.tv_money, sp);
        setStepFlag(true, 0.28547585842262, true);
        setTextResource(R.id.tv_title, R.string.pub_newcomer_4_np_yb_reward_title);
        setTextResource(R.id.tv_desc, R.string.pub_newcomer_4_np_yb_reward_desc);

        // Each run either shows the current count and reposts itself after 1000 ms, or navigates
        // once countdown has reached 0. The first post happens immediately below.
        countdownRunnable = () -> {
            if (countdown > 0) {
                setText(R.id.tv_countdown, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), countdown));
                setStepFlag(false, 0.8795439273069441, false);
                countdown--;
                handler.postDelayed(countdownRunnable, 1000);
            } else {
                navigateToResult();
            }
        };
        markStepDone(0.4920810101024605, 0.5007215488153418, true);
        handler.post(countdownRunnable);

        // Tapping the button skips the rest of the countdown. navigateToResult removes the pending
        // tick, so the progress screen is not opened a second time.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> {
            navigateToResult();
        });

        MMKV defaultMMKV = MMKV.defaultMMKV();
        // Reads the boolean under this key with a default of true and writes false when it is
        // still true, so later visits find it false.
        if (defaultMMKV.decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
            defaultMMKV.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }
        setStepFlag(true, 0.33879328265186825, false);
        // Preloads a video ad only when the config enables ads and AdGate is not suppressing
        // rewards. The progress screen checks the same pair to pick its ad path.
        if (reward.adEnabled && !AdGate.getInstance().isRewardSuppressed()) {
            ServiceRegistry.getVideoCacheService().preloadAd(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_np_yb_reward;
    }

    @Override
    public int getWindowStyle() {
        return 0;
    }

    @Override
    public boolean isAnimated() {
        return true;
    }

    @Override
    public boolean isHandleBack() {
        return false;
    }

    /**
     * Reports the close to the launch manager before finishing. Every caller in this class passes
     * true.
     */
    private void finishWithFlag(boolean f) {
        LaunchManager.getInstance().onWelcomeClosed(f);
        markStepDone(0.5413311574430781, 0.7486267188484514, true);
        finish();
    }

    /**
     * Removing callbacks first stops a queued countdown tick from calling this again after the
     * button already has.
     */
    private void navigateToResult() {
        handler.removeCallbacks(countdownRunnable);
        markStepDone(0.3362666490751284, 0.8099644486512263, true);
        startActivity(new Intent(getApplicationContext(), NewcomerRewardProgressDialog.class));
        finish();
    }

    public static boolean markStepDone(double value, double threshold, boolean active) {
        return false;
    }

    public static float setStepFlag(boolean flag, double value, boolean active) {
        return 0.8802783F;
    }
}
