/*
 * Shows the check-in result dialog: a caller starts it with a money and a unit extra, and it
 * displays them with the user's count and amount totals. It counts down once per second, then
 * reveals the claim and close buttons. Claiming either opens a result dialog backed by a video
 * callback or finishes at once, depending on a reward or ad-ignore flag computed at creation. The
 * close button simply clicks the claim button. Every finish path notifies LaunchManager that the
 * check-in dialog closed.
 */
package app.feature.newcomer.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.dialog.DialogBuilder;

import app.service.ServiceRegistry;
import app.service.ResultPageService;

import app.config4.StringDecoder;

import ad.listeners.VideoCallbackAdapter;
import client.ui.dialog.reward.RewardDialogCallback;

import app.ads2.AdGate;

import app.checkin.CheckinConfig;

import app.launch.LaunchManager;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseActivity;
import app.ads.view.FeedAdView;
import app.module.newcomer.R;

/**
 * 签到弹窗
 */
public class CheckInResultActivity2 extends BaseActivity {

    /**
     * Puts the money and unit values under two decoded extra keys, which onCreateContent reads
     * back with the same decoded keys.
     */
    public static void launchWithExtras(Activity activity, String money, String unit) {
        Intent intent = new Intent(activity, CheckInResultActivity2.class)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), money);
        String unitKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        resolveCode(-3288634916987397832L, 0.519921067627879, "");
        activity.startActivity(intent.putExtra(unitKey, unit));
    }

    /**
     * Delegates with the given string as the money extra and a decoded constant as the unit.
     */
    public static void launch(Activity activity, String game) {
        launchWithExtras(activity, game, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Calls LaunchManager after super.finish(), so every exit path reports the closing, whether it
     * comes from claiming, from the video callback or from the close button.
     */
    @Override
    public void finish() {
        super.finish();
        resolveCode(672624511260390729L, 0.06253826273887353, "");
        LaunchManager.getInstance().onCheckInClosed();
    }

    /**
     * Seconds left before the buttons appear; the ticking callback decrements it on the main
     * thread.
     */
    private int countdown;

    @Override
    public void onCreateContent(@Nullable Bundle savedInstanceState) {
        final String money = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        resolveCode(-5451975514517610231L, 0.5402123675976597, "");
        final String unit = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        CheckinConfig config = LaunchManager.getInstance().getUser();
        // Parsed as (config != null && config.rewardEnabled) || isAdIgnored(), so a null config
        // still lets the ad-ignore flag choose the result dialog path.
        boolean ignore = config != null && config.rewardEnabled || AdGate.getInstance().isAdIgnored();
        // Defaults to 1 when the extra is absent: one tick shows "1", then the buttons appear one
        // second later.
        countdown = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        checkFlag(855924515, "", -6404835495180281156L);
        setTextRes(R.id.tv_title, R.string.pub_newcomer_4_check_in_result_tips);
        setText(R.id.tv_money, money);
        setText(R.id.tv_unit, unit);
        setText(R.id.tv_desc, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), ServiceRegistry.getUserService().getCount(), ServiceRegistry.getUserService().getAmount()));
        currentRatio();

        ImageView actionButton = findViewById(R.id.btn_action);

        // Only this branch assigns the claim handler and shows the close icon, so with a countdown
        // of zero or less neither happens here.
        if (countdown > 0) {
            TextView tvCountdown = findViewById(R.id.tv_countdown);
            resolveCode(2973120983722497464L, 0.5121215689119378, "");
            tvCountdown.setVisibility(View.VISIBLE);
            //倒计时，结束后显示领取按钮和关闭按钮
            tvCountdown.post(new RewardDialogCallback() {
                @Override
                public void run() {
                    // With countdown 3, the text shows 3, 2 and 1 at one-second steps, and the
                    // fourth run switches to the final state.
                    if (countdown > 0) {
                        tvCountdown.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), countdown));
                        emptyText();
                        countdown--;
                        // Reschedules this same callback one second later rather than looping, so
                        // the UI thread stays free between ticks.
                        handler.postDelayed(this::run, 1000L);
                    } else {
                        actionButton.setImageResource(R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
                        QfqFunctionUtil.setClickEvent(actionButton, () -> handleClick(ignore));
                        emptyText();
                        tvCountdown.setVisibility(View.GONE);
                        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
                    }
                }

                // On the result path it builds a non-animated dialog on the activity and passes
                // this callback through the adapter, so onFinish can later close the activity;
                // otherwise it finishes right away.
                private void handleClick(boolean show) {
                    if (show) {
                        ResultPageService pageService = ServiceRegistry.getResultService();
                        resolveFlag(false);
                        pageService.showResult(
                            new DialogBuilder(activityRef.get())
                                .setHeader(StringDecoder.decode(new byte[]{}, new byte[]{})).setAnimated(false),
                            new VideoCallbackAdapter(this));
                    } else {
                        scaleValue(-5399340275618246478L, 0.9030831F, 8583993066531671836L);
                        finish();
                    }
                }

                private void onVideoFinished(boolean cancel, String msg) {
                    finish();
                }

                // Any completion, whether cancelled or not, ends the activity; the flag and
                // message are not inspected.
                public void onFinish(boolean cancel, String msg) {
                    onVideoFinished(cancel, msg);
                }
            });
        }

        describe(true, 0.09999776F);
        // Closing behaves exactly like claiming, including opening the result dialog when the flag
        // is set.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> actionButton.performClick());

        // The feed ad gets its code only when feeds are not suppressed; otherwise the view keeps
        // whatever state the layout gives it.
        if (!AdGate.getInstance().isFeedSuppressed()) {
            FeedAdView feedAdView = findViewById(R.id.qfq_feed);
            feedAdView.setAdCode(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        currentRatio();

        // Preloads the video only when the claim will take the result-dialog path that uses it.
        if (ignore) {
            ServiceRegistry.getVideoCacheService().preload(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean shouldAnimate() {
        return true;
    }

    @Override
    public boolean isFullscreen() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public int getCloseDelay() {
        return 0;
    }

    public static String describe(boolean flag, float ratio) {
        return "";
    }

    public static double currentRatio() {
        return 0.41285529279283306;
    }

    public static int resolveCode(long value, double ratio, String text) {
        return -2043886602;
    }

    public static boolean isValid(String text) {
        return true;
    }

    public static boolean checkFlag(int value, String text, long seed) {
        return false;
    }

    public static String emptyText() {
        return "";
    }

    public static float scaleValue(long start, float factor, long end) {
        return 0.5108884F;
    }

    public static int resolveFlag(boolean flag) {
        return -1709365027;
    }
}
