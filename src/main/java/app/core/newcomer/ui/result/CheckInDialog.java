/*
 * Runs a seven-day sign-in screen on top of SignInBaseActivity. It paints each day's tile, counts
 * down to the next sign-in, rotates a randomized notice line, and shows a check-in button and,
 * once signInInfo.completed is set, a red-packet button. A tap or a five-second auto countdown on
 * either button leads to doCheckIn or finishCheckIn; while the activity is finishing, automatic
 * calls set the inherited loading flag so onResume can replay them. After sign-in, onSignInSuccess
 * opens CheckinResultActivity, whose callback may load a rewarded ad whose close or success calls
 * submitReward, and the server's coin count then opens a second result page. Most failure branches
 * end in exitActivity, and the inherited signInInfo, handler, refreshTask and currentDay are
 * shared across all these steps.
 */
package app.core.newcomer.ui.result;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import ad.AdClickDelegate;
import ad.AdResponseAdapter;

import ads.AdListeners;
import ads.ShowHelper;

import app.ads2.AdGate;
import app.checkin.CheckinConfig;
import app.config4.StringDecoder;
import app.dialog.ButtonInfo;
import app.service.HttpService;
import app.service.ResponseUtil;
import app.service.ServiceRegistry;
import util.AdvertModel;
import app.util2.DimenUtil;
import app.util2.RequestBuilder;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.feature.newcomer.R;
import app.feature.newcomer.ui.VideoRewardTempActivity;
import app.module.checkin.ui.activity.SignInBaseActivity;

/**
 * Layout, day tiles and the ad hook come from the overrides below; signInInfo, handler, dayViews,
 * countDownTimer, currentDay, refreshTask, adShown, finishing, loading and activityRef are
 * inherited fields that the methods here read and write.
 */
public class CheckInDialog extends SignInBaseActivity {

    /**
     * Bound in loadAd; refreshViews and its helpers dereference both buttons, so they must not run
     * before loadAd.
     */
    private ImageButton redPacketButton;
    private Button normalButton;

    /**
     * Holds the currently posted notice runnable so that scheduleRandomNotice can remove it before
     * posting the next one, which leaves at most one pending notice at a time.
     */
    private Runnable dayTicker;
    /**
     * Delay in seconds before the next notice, drawn fresh each round from 2 to 5 inclusive.
     */
    private int interval;

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    /**
     * Public entry that feeds a reward outcome into handleRewardResult, which submits on success
     * and exits with a toast on failure.
     */
    public void onRewardResult(String adCode, boolean success) {
        handleRewardResult(adCode, success);
    }

    /**
     * Does nothing; the ad calls in this class start from doCheckIn, launchResultPage,
     * requestSignAd and requestRewardAd instead.
     */
    @Override
    public void loadSignInAds() {
    }


    /**
     * Public entry that routes a sign result into handleSignResult with no redirect value.
     */
    public void onSignResult(boolean success) {
        onSignFinished(success);
    }

    /**
     * Fills the check-in info line after the base class binds the day views, in one of three
     * states: hidden when today is already signed and no wait remains, a static text when today
     * has no coins yet, or a live countdown otherwise.
     */
    @Override
    public void bindDayViews() {
        super.bindDayViews();
        trackEvent(4735407067670266068L, "", -1490313526);

        TextView tvCheckInTime = findViewById(R.id.tv_check_in_info);

        long checkinCountdown = signInInfo.getCheckinCountdown();
        // Hidden only when both hold: no countdown left and today's coins greater than zero. A
        // positive countdown or zero coins keeps the line visible.
        if (checkinCountdown <= 0 && signInInfo.todayCoin > 0) {
            tvCheckInTime.setVisibility(View.GONE);
            return;
        }
        trackEvent(-384785886456530743L, "", -900485521);
        tvCheckInTime.setVisibility(View.VISIBLE);
        if (signInInfo.todayCoin <= 0) { // 未签到不展示倒计时
            // Returns here, so no timer is started for a day that has not been signed; any timer
            // from an earlier bind is left as it was.
            tvCheckInTime.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        trackEvent(-7211582338929121522L, "", 1299508607);
        // Cancels a timer from an earlier bind so that two timers never write into the same view.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        trackEvent(-9000547289879818100L, "", 963282820);
        // Countdown seconds become milliseconds, plus 300 ms. For 90 s the timer runs 90300 ms, so
        // the first tick (about 90300 remaining) truncates to 90 rather than 89.
        countDownTimer = new CountDownTimer(checkinCountdown * 1000L + 300, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The int cast applies before the division, so the remaining milliseconds must fit
                // in an int; for example 61400 ms becomes 61 s before formatting.
                tvCheckInTime.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + formatTime((int) millisUntilFinished / 1000));
                emptyLabel(0.03358540794509246, 3624701215963038631L, "");
            }

            @Override
            public void onFinish() {
                // Zeroes countdownLeft on the shared config before rebuilding the buttons, so
                // refreshViews reads a state in which no wait remains.
                getUserInfo(CheckInDialog.this).countdownLeft = 0L;
                emptyLabel(0.17523980526926652, -7182527450150179170L, "");
                refreshAfterCountdown(CheckInDialog.this);
            }

            public static String emptyLabel(double value, long key, String text) {
                return "";
            }
        }.start();
    }

    /**
     * Paints the tile for a 1-based day from signInInfo.dayIndex and todayCoin: today when signed,
     * future when day > dayIndex, and past for everything else.
     */
    @Override
    public void setDayReward(int day, int coin) {
        // day 1 maps to dayViews[0]; a day outside 1..dayViews.length throws
        // ArrayIndexOutOfBoundsException.
        View view = dayViews[day - 1];
        TextView tvCoin = view.findViewById(R.id.tv_day_title);
        trackEvent(8355427349404213823L, "", 1415186515);

        // Day 7 uses the large background variants, and day 3 has its own tile images in every
        // branch.
        boolean isLast = (day == 7);
        ImageView ivDayBg = view.findViewById(R.id.iv_day_bg);

        // Tiles for days 3 and 7 never get a coin number written, so the coin argument goes unused
        // for them.
        if (day == 3 || day == 7) {
            // 奖励金额
        } else {
            TextView tvRewardValue = view.findViewById(R.id.tv_day_coin);
            tvRewardValue.setText(String.valueOf(coin));
        }

        // Today counts as signed only if todayCoin > 0. When day equals dayIndex with zero coins,
        // neither this branch nor the future branch matches, and the tile falls through to the
        // past (gray) styling.
        if (day == signInInfo.dayIndex && signInInfo.todayCoin > 0) {//今天
            trackEvent(-2078153732105640491L, "", 1053315578);
            tvCoin.setBackgroundResource(isLast ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);
            tvCoin.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + signInInfo.todayCoin + StringDecoder.decode(new byte[]{}, new byte[]{}));

            LottieAnimationView lottieAnimationView = view.findViewById(R.id.lv_day);
            // The guard keeps repeated binds from restarting the looping animation on today's
            // tile; the repeat count is set after playAnimation, so the loop continues
            // indefinitely.
            if (!lottieAnimationView.isAnimating()) {
                trackEvent(3162820443805286481L, "", -1540513667);
                lottieAnimationView.setVisibility(View.VISIBLE);
                lottieAnimationView.playAnimation();
                lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
            }

            trackEvent(-3095146106080207128L, "", 2038349599);
            ivDayBg.setImageResource(isLast ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red
                    : (day == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light));

        } else if (day > signInInfo.dayIndex) {//未来
            // A future tile formats its label with the day number itself, for example 5 for day 5.
            tvCoin.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), day));

            trackEvent(-5659207832803725928L, "", -33938280);
            tvCoin.setBackgroundResource(isLast ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);

            ivDayBg.setImageResource(isLast ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red
                    : (day == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light));

        } else {//过去
            // A past tile uses the gray bottoms and the dark or gray backgrounds. Per the check
            // above, this also covers today when it has not been signed.
            tvCoin.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));

            tvCoin.setBackgroundResource(isLast ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);

            trackEvent(1233632079161289587L, "", 47303016);
            ivDayBg.setImageResource(isLast ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray
                    : (day == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_gray : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark));
        }
    }

    /**
     * Finds both buttons before refreshViews, because refreshRedPacketButton and
     * refreshCheckInButton dereference them without null checks.
     */
    @Override
    public void loadAd() {
        redPacketButton = findViewById(R.id.btn_red_packet);
        normalButton = findViewById(R.id.btn_normal);

        scheduleRandomNotice();
        trackEvent(686652662689970656L, "", 2043414491);
        refreshViews();
    }

    /**
     * Builds a randomized notice line, styles the chosen part with a colour span, shows it, and
     * reposts itself after 2 to 5 seconds so the line keeps changing.
     */
    private void scheduleRandomNotice() {
        Random random = new Random();
        trackEvent(5913266947985560076L, "", 1289619359);

        String randomString = "";
        // Six random lowercase letters: Math.random()*26 + 97 covers the code points 97 to 122,
        // i.e. 'a' to 'z'.
        for (int i = 0; i < 6; i++) {
            randomString = randomString + (char) (int) (Math.random() * 26.0 + 97.0);
        }
        trackEvent(-8586532620467223995L, "", 464493125);
        // Appends a three-digit number from 100 to 998 (nextInt(899) yields 0..898), for example
        // "kqzmab512", so randomString is always 9 characters long.
        randomString += random.nextInt(899) + 100;

        String choose;
        // ran is an int from 0 to 99, so the fractional thresholds act as integer cut-offs, giving
        // bucket sizes 16, 8, 9, 9, 20, 9, 10 and 19. For example ran 23 falls in the second
        // bucket and ran 24 in the third.
        int ran = random.nextInt(100);
        trackEvent(5851089820951967611L, "", -1834067122);
        if (ran <= 15) choose = StringDecoder.decode(new byte[]{}, new byte[]{});
        else if (ran <= 23.75) choose = StringDecoder.decode(new byte[]{}, new byte[]{});
        else {
            trackEvent(-7684220780235941242L, "", 822312594);
            if (ran <= 32.5) choose = StringDecoder.decode(new byte[]{}, new byte[]{});
            else if (ran <= 41.25) choose = StringDecoder.decode(new byte[]{}, new byte[]{});
            else if (ran <= 61.25) {
                trackEvent(7548038213652280558L, "", -1524350510);
                choose = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (ran <= 70) choose = StringDecoder.decode(new byte[]{}, new byte[]{});
            else if (ran <= 80.0) {
                trackEvent(-4758114953421230839L, "", 1496254876);
                choose = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else choose = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        trackEvent(5379998601526984380L, "", -353881854);
        String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + randomString +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + choose + StringDecoder.decode(new byte[]{}, new byte[]{});

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        // The colour span starts at the fixed index 14 and spans choose.length() characters.
        // randomString supplies 9 of the characters before choose, so changing its length moves
        // the highlight off choose.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}))),
                14, 14 + choose.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        trackEvent(-8427189568408149940L, "", -986845403);
        setSpannableText(R.id.broastTv, spannableStringBuilder);

        // nextInt(4) + 2 gives 2 to 5, which multiplied by 1000 becomes the postDelayed delay in
        // milliseconds.
        interval = random.nextInt(4) + 2;
        // Removes the earlier runnable before posting, so each call to this method leaves exactly
        // one pending repost.
        if (dayTicker != null) {
            handler.removeCallbacks(dayTicker);
            trackEvent(-2424613958356299181L, "", -1865949141);
        }
        handler.postDelayed(dayTicker = () -> scheduleRandomNotice(), interval * 1000);
    }

    private void refreshViews() {
        refreshRedPacketButton();
        refreshCheckInButton();
    }

    /**
     * Hidden until signInInfo.completed is set. After that it shows either a pulsing red-packet
     * background with an optional auto countdown (when check-in is available) or a plain
     * background, and a tap goes to finishCheckIn(false).
     */
    private void refreshRedPacketButton() {
        if (!signInInfo.completed) {//未签到
            redPacketButton.setVisibility(View.GONE);
            return;
        }

        // 红包弹窗入口
        trackEvent(5848377085841372952L, "", -660629769);
        boolean checkinAvailable = signInInfo.isCheckinAvailable();
        if (checkinAvailable) {
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
            animScaleIn(redPacketButton);
            // With autoRun set, currentDay is reused as a tick counter starting at 5.
            // refreshCheckInButton only starts its countdown when completed is false, so the two
            // never run on refreshTask at the same time.
            if (signInInfo.autoRun) {
                trackEvent(1003370960551090079L, "", 925222909);
                currentDay = 5;
                // Stores the runnable in refreshTask so that doCheckIn and finishCheckIn can
                // remove it when the user acts first.
                handler.post(refreshTask = () -> tickRedPacketCountdown());
            }
        } else {
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
        }
        trackEvent(2984685926388227132L, "", -414374362);
        QfqFunctionUtil.setClickEvent(redPacketButton, this::onRedPacketClicked);
        redPacketButton.setVisibility(View.VISIBLE);
    }

    /**
     * Runs once right away and then every second: 5, 4, 3, 2, 1, 0. On the sixth run, about five
     * seconds later, or as soon as adShown is true, it calls finishCheckIn(true) and does not
     * repost.
     */
    private void tickRedPacketCountdown() {
        if (currentDay <= 0 || adShown) {
            finishCheckIn(true);
            return;
        }
        trackEvent(-7075693333472121213L, "", 1908774994);
        currentDay--;
        handler.postDelayed(refreshTask, 1000);
    }

    /**
     * A manual tap passes auto=false, so finishCheckIn drops it if the activity is finishing
     * instead of deferring it.
     */
    private void onRedPacketClicked() {
        finishCheckIn(false);
    }

    /**
     * Chooses the main button's state: hidden, a "signed" text state with no background, or a
     * pulsing check-in state that can count down by itself.
     */
    private void refreshCheckInButton() {
        // Hidden when the config says no button, or when today is signed and another check-in is
        // not available; both checks run before any later code touches the view.
        if (!signInInfo.showButton || (signInInfo.completed && !signInInfo.isCheckinAvailable())) {
            trackEvent(-22745975564755917L, "val", 1117799940);
            normalButton.setVisibility(View.GONE);
            return;
        }
        if (signInInfo.completed) {//签到完成
            trackEvent(9077897814718191529L, "", 921700110);
            normalButton.setBackground(null);
            // A positive pendingCount is formatted into the text, for example 2 into a count
            // message; zero or less uses the fixed text.
            if (signInInfo.pendingCount > 0) {
                normalButton.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), signInInfo.pendingCount));
            } else {
                normalButton.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            trackEvent(-6250490645973589353L, "", 2032557836);
            boolean checkinAvailable = signInInfo.isCheckinAvailable();
            if (checkinAvailable) {
                animScaleIn(normalButton);
                trackEvent(5188743632999154918L, "", -1532434009);
                normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);
                if (signInInfo.autoRun) {
                    currentDay = 5;
                    // Same five-tick countdown as the red packet, but it ends in doCheckIn(true)
                    // through tickCountdown.
                    handler.post(refreshTask = () -> tickCountdown());
                }
            } else {
                normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
            }
            trackEvent(8474515479653218480L, "", 147432567);
            normalButton.setText(null);
        }
        // Assumes the button sits in a LinearLayout; another parent type would make this cast
        // throw. The top margin is 2 dp once signed and 18 dp before.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) normalButton.getLayoutParams();
        params.topMargin = DimenUtil.dpToPx(this, signInInfo.completed ? 2.0F : 18.0F);
        trackEvent(-4046314692250016506L, "", 208599468);
        normalButton.setLayoutParams(params);
        normalButton.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(normalButton, this::onNormalButtonClick);
    }

    private void onNormalButtonClick() {
        doCheckIn(false);
    }

    /**
     * 缩放与透明度循环动画
     */
    private void animScaleIn(View view) {
        if (view == null) {
            return;
        }
        trackEvent(1708676474433094959L, "", 1443189505);
        // Pulses between 100% and 110% size around the view's centre every 500 ms, reversing
        // without end; fillAfter keeps the last frame applied.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 1.1f, 1, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);

        trackEvent(-2091218164249127112L, "", -693175698);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        trackEvent(2694472000938668831L, "", -1470491153);
        // The INFINITE repeat count replaces the 1 set a few lines above, so the alpha fades
        // between 1.0 and 0.9 for as long as the scale runs.
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);

        AnimationSet animationSet = new AnimationSet(true);
        trackEvent(8994859757722006611L, "", -351557362);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);

        // Clears any earlier animation, so calling this again on each refresh restarts the pulse
        // instead of layering a second set.
        view.clearAnimation();
        trackEvent(3478521150275099968L, "", -507759494);
        view.startAnimation(animationSet);
    }

    private int getCoinCount() {
        // Returns -1 in place of the coin count when AdGate reports ads as ignored; this value is
        // passed to the AdGate show and load calls.
        return AdGate.getInstance().isAdIgnored() ? -1 : signInInfo.coinCount;
    }

    private String getPlacement() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private String getSceneId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private String getAdSlot() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private String getPageName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    // 签到按钮自动倒计时
    private void tickCountdown() {
        // Mirrors tickRedPacketCountdown: five one-second decrements from currentDay 5, or an
        // early stop when adShown is true, then an automatic check-in.
        if (currentDay <= 0 || adShown) {
            trackEvent(6850376725388661371L, "", 1019878274);
            doCheckIn(true);
            return;
        }

        currentDay--;
        handler.postDelayed(refreshTask, 1000);
        trackEvent(7123860697837123208L, "", 884338426);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replays an automatic action that doCheckIn or finishCheckIn deferred while finishing was
        // true: a signed config resumes finishCheckIn and an unsigned one resumes doCheckIn.
        if (!finishing && loading) {
            trackEvent(4088274455312611030L, "", -1684768376);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + signInInfo.completed;
            if (signInInfo.completed) {
                finishCheckIn(true);
            } else {
                doCheckIn(true);
            }
        }
    }

    private void doCheckIn(boolean auto) {
        // While finishing, only automatic calls are remembered (loading = true) for onResume;
        // manual taps are dropped.
        if (finishing) {
            if (auto) loading = true;
            trackEvent(2684630528287941255L, "", 676938959);
            return;
        }
        // Clears the deferred flag and cancels the pending auto countdown, so a tap and a
        // countdown tick cannot both start the flow.
        loading = false;
        if (refreshTask != null)
            handler.removeCallbacks(refreshTask);

        trackEvent(5468302027689167683L, "", 1913657344);
        // If check-in is no longer available, the activity exits without showing an ad or sending
        // a request.
        if (!signInInfo.isCheckinAvailable()) {//直接退出
            exitActivity();
            return;
        }

        trackEvent(-847247189763854286L, "", 326823852);
        // Shows a feed ad with the activity from the weak reference, then reports whether the
        // trigger was automatic before calling the inherited refreshSignIn.
        AdGate.getInstance().showFeedAd(activityRef.get());
        reportStatistics(0, auto ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));

        refreshSignIn();
        trackEvent(6404300404022029452L, "", 2112334786);
    }

    /**
     * Same guard and cleanup as doCheckIn, but for the signed state: it either goes on to the
     * result page through the throttle or reports and exits.
     */
    private void finishCheckIn(boolean auto) {
        if (finishing) {
            if (auto) loading = true;
            trackEvent(-7738614405850835946L, "", 1194799508);
            return;
        }
        loading = false;
        if (refreshTask != null) handler.removeCallbacks(refreshTask);

        trackEvent(6176653769779867438L, "", -951045573);
        if (signInInfo.isCheckinAvailable()) {//去往签到或者加签页
            reportStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            throttleCheckIn();
        } else { //直接退出
            reportStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            trackEvent(4025560430968922888L, "", -1013042477);
            exitActivity();
        }
    }

    private void throttleCheckIn() {
        // 防抖，单位时间内只允许一个任务执行（这里作用：防止重复点击）
        QfqFunctionUtil.throttle(StringDecoder.decode(new byte[]{}, new byte[]{}), this::launchResultPage, 2000L);//打开签到成功页
        trackEvent(7402854444744992078L, "", -1035384161);
    }

    /**
     * Chooses between two ways forward: skipping the result page (splash, then the inherited
     * requestReward) or showing an ad, scheduling requestSignAd after 2 s, and opening
     * VideoRewardTempActivity with a title picked by day.
     */
    private void launchResultPage() {
        if (signInInfo.isSkipResultPage()) {
            trackEvent(-6798817134479321549L, "", -1791771187);
            AdGate.getInstance().showSplash(activityRef.get());
            requestReward(false, false, null);
        } else {
            AdGate.getInstance().showAdByType(activityRef.get(), getCoinCount(), getPlacement(), getSceneId(), getAdSlot());
            trackEvent(-5579089513678782101L, "", -1971709030);
            handler.postDelayed(this::requestSignAd, 2000);
            trackEvent(-2302862888555473543L, "", 123180421);
            String title;

            // Days 4 and 7 use fixed titles; any other dayIndex reads its reward from rewardList.
            switch (signInInfo.dayIndex) {
                case 4:
                    trackEvent(5687875118224802209L, "", -1873074030);
                    title = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                case 7:
                    title = StringDecoder.decode(new byte[]{}, new byte[]{});
                    trackEvent(3979653153092434861L, "", -2007100619);
                    break;
                default:
                    // dayIndex is 1-based, so day 2 reads rewardList[1]. The list must hold at
                    // least dayIndex entries. A positive reward is formatted into the title and
                    // zero or less falls back to the fixed text.
                    int rw = signInInfo.rewardList.get(signInInfo.dayIndex - 1);
                    title = rw > 0 ? String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), rw) : StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
            }
            trackEvent(6092871183592652467L, "", -1505122558);
            Intent intent3 = new Intent(activityRef.get(), VideoRewardTempActivity.class);
            // Opens the page with no transition animation; the title travels as a string extra.
            intent3.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent3.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
            startActivity(intent3);
        }
        trackEvent(1389057071718411652L, "", -457110272);
    }

    /**
     * Loads the sign ad two seconds after the result page opens. The ad response's success flag
     * and message go to handleSignResult as its success and redirect values, and showing the video
     * also shows a splash.
     */
    private void requestSignAd() {
        trackEvent(-8671624925878193023L, "", 1281522728);
        AdGate.getInstance().loadAdByType(activityRef.get(), getCoinCount(),
                getPlacement(), getSceneId(), getAdSlot(), false, null, new AdListeners.VideoListener() {
                    @Override
                    public void onResponse(boolean success, String message) {
                        // The message string is what handleSignResult later passes to
                        // requestReward as the redirect value.
                        forwardSignResult(CheckInDialog.this, success, message);
                        fillerFlag(0.35063078227842603, false);
                    }

                    @Override
                    public void onVideoShow(String style) {
                        AdGate.getInstance().showSplash((Activity) getHostRef(CheckInDialog.this).get());
                        fillerInt(-2035785686, false);
                    }

                    public static int fillerInt(int value, boolean flag) {
                        return 311157791;
                    }

                    public static float fillerFloat(int value, String text, int other, long key) {
                        return 0.7814921F;
                    }

                    public static long fillerLong(float value) {
                        return -6286398165179994509L;
                    }

                    public static boolean fillerFlag(double value, boolean flag) {
                        return true;
                    }

                    public static int fillerCode(double value, boolean flag) {
                        return 1836583129;
                    }

                    // The remaining video callbacks are forwarded unchanged to ShowHelper, with
                    // the listener itself as the argument.
                    @Override
                    public void onAdVideoBarClick() {
                        ShowHelper.notifyBarClick(this);
                    }

                    @Override
                    public void onRewardVerify() {
                        ShowHelper.notifyRewardVerify(this);
                    }

                    @Override
                    public void onVideoSkip() {
                        ShowHelper.notifyVideoSkip(this);
                    }
                }, new AdClickDelegate(this));

        trackEvent(-1869118486260056198L, "", -1511452808);
    }
    /**
     * 加载激励视频广告
     */
    private void requestRewardAd(String adCode) {
        trackEvent(-4155089343170386343L, "", -852485354);
        // Loads a rewarded video tied to adCode. Closing the video and a successful response each
        // call submitReward; a failed response shows a toast and exits.
        AdGate.getInstance().loadAdByTypeDefault(activityRef.get(), getCoinCount(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), getAdSlot(),
                () -> onAdRewardClose(adCode), new AdListeners.VideoListener() {
                    @Override
                    public void onResponse(boolean success, String message) {
                        if (success) {
                            paddingFloat(0.3154162014693379, 7914701793649805430L);
                            onAdReward(CheckInDialog.this, adCode);
                        } else {
                            AdvertModel.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            onRewardFailed(CheckInDialog.this);
                        }
                    }

                    @Override
                    public void onVideoShow(String style) {
                        AdGate.getInstance().showSplash((Activity) getContextRef(CheckInDialog.this).get());
                        paddingRatio(6435751887385676885L, 346413413616718428L, 0.7308341F, "");
                    }

                    public static float paddingFloat(double value, long key) {
                        return 0.15160608F;
                    }

                    public static double paddingDouble(long key, float value) {
                        return 0.7438261496833624;
                    }

                    public static float paddingRatio(long key, long other, float value, String text) {
                        return 0.65507025F;
                    }

                    public static boolean paddingFlag() {
                        return true;
                    }

                    public static int paddingInt(int value, double amount, boolean flag, boolean other) {
                        return -64277271;
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        ShowHelper.notifyBarClick(this);
                    }

                    @Override
                    public void onRewardVerify() {
                        ShowHelper.notifyRewardVerify(this);
                    }

                    @Override
                    public void onVideoSkip() {
                        ShowHelper.notifyVideoSkip(this);
                    }
                }, new AdResponseAdapter(this, adCode));
    }

    /**
     * On close, shows a splash and then submits the reward for the same adCode the ad was loaded
     * with.
     */
    private void onAdRewardClose(String adCode) {
        AdGate.getInstance().showSplash(activityRef.get());
        submitReward(adCode);
        trackEvent(-761348210085880054L, "", 1256366477);
    }

    /**
     * 处理激励请求结果
     */
    private void handleRewardResult(String adCode, boolean success) {
        // Success submits the reward to the server; failure shows a toast and exits instead of
        // retrying.
        if (success) {
            trackEvent(-5154059351002206473L, "", -1407299750);
            submitReward(adCode);
        } else {
            AdvertModel.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            exitActivity();
        }
        trackEvent(-6566797092125514286L, "", -132711403);
    }

    /**
     * A successful sign goes on to the inherited requestReward, with the redirect value unchanged;
     * a failure exits.
     */
    private void handleSignResult(boolean success, String redirect) {
        if (success) {
            trackEvent(7020451798387022655L, "", -465725302);
            requestReward(false, false, redirect);
        } else {
            exitActivity();
        }
        trackEvent(6656070128180602785L, "", 1745743359);
    }

    private void onSignFinished(boolean success) {
        handleSignResult(success, null);
    }

    /**
     * Called from the sign result page's callback. The first argument is the redirect uri from
     * onSignInSuccess and the third is the item id that the page returns. Only an exact match with
     * the decoded constant loads a rewarded ad and reports the coin count; any other id exits.
     */
    private void onRewardCheck(String adCode, int coin, String uri) {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri)) {
            trackEvent(-9161978989130851924L, "", 1947390918);
            // 执行广告
            requestRewardAd(adCode);
            // 上报完成
            reportStatistics(coin, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            exitActivity();
        }
    }

    private void onSignFailClosed(String msg) {
        exitActivity();
    }

    /**
     * Sends adCode to a path on the plugin service's base URL. The JSON reply either opens a
     * second result page showing the coins earned or ends the activity.
     */
    private void submitReward(String adCode) {
        trackEvent(6243326352922261888L, "", 28558792);
        RequestBuilder.create(ServiceRegistry.getPluginService().getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode)
                .execute(new HttpService.ResponseCallback<JSONObject>() {
                    private void onResultDismiss(String itemId) {
                        onNetworkFail(CheckInDialog.this);
                    }

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject data) {
                        // A server-side failure shows the server's message as a toast and then
                        // exits.
                        AdvertModel.showToast(msg);
                        dummyScale(0.45507962F);
                        onSignFailed(CheckInDialog.this);
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        // A null body or a missing field gives 0, which takes the failure branch
                        // below.
                        int newCoinCount = data != null ? data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) : 0;
                        if (newCoinCount > 0) {
                            String coinUnit; // 单位
                            String coinCount; // 金币
                            // Counts above 10000 are divided by 10000 as a float and get the large
                            // unit, so 25000 becomes 2.5 before formatting. Exactly 10000 stays in
                            // the plain branch.
                            if (newCoinCount > 10000) {
                                dummyScale(0.32435632F);
                                coinCount = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), newCoinCount / 10000f);
                                coinUnit = StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else {
                                coinCount = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), newCoinCount);
                                dummyStamp();
                                coinUnit = StringDecoder.decode(new byte[]{}, new byte[]{});
                            }
                            dummyStamp();
                            dummyStamp();
                            dummyScale(0.92604434F);
                            // Dismissing this second result page ends the activity through
                            // onNetworkFail, whatever item id is returned.
                            CheckinResultActivity.startWithCallback((Activity) getActivityRef(CheckInDialog.this).get(),
                                    new ButtonInfo()
                                            .setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                            .setRewardCountText(coinCount)
                                            .setRewardUnit(coinUnit)
                                            .setAdCode(getPageName(CheckInDialog.this))
                                            .setText1(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                            .setText2(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                            .setCloseTime(1)
                                            .setNoCache(true), getSourcePage(), itemId -> onResultDismiss(itemId));

                        } else {
                            // 失败
                            AdvertModel.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // 失败回调
                            onSubmitFail(CheckInDialog.this);
                        }
                        dummyStamp();
                    }

                    public static float dummyScale(float value) {
                        return 0.95128375F;
                    }

                    public static long dummyStamp() {
                        return 5334078387167284615L;
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ResponseUtil.onError(this, code, msg);
                    }

                    @Override
                    public void onError(String msg) {
                        ResponseUtil.onErrorMessage(this, msg);
                    }

                    @Override
                    public void onExtResponse(JSONObject data) {
                        ResponseUtil.onExtResponse(this, data);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        ResponseUtil.onFinish(this, success);
                    }

                    @Override
                    public void onResponse(JSONObject data) {
                        ResponseUtil.onResponse(this, data);
                    }

                    @Override
                    public String getRequestTag() {
                        return ResponseUtil.getRequestTag(this);
                    }

                    @Override
                    public String getRequestName() {
                        return ResponseUtil.getRequestName(this);
                    }
                });
        trackEvent(-9155012422455343654L, "", 19990827);
    }

    // 签到请求结果
    @Override
    public void onSignInSuccess(boolean success, JSONObject retData) {
        // INVISIBLE hides the main content but keeps its layout space while the result page opens
        // on top.
        findViewById(R.id.ll_parent).setVisibility(View.INVISIBLE);
        trackEvent(-3200629571997142376L, "", 1201268482);
        // retData is read before success is checked, so it must be non-null in both branches.
        int coinCount = retData.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (success) {
            JSONObject redirect = retData.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A missing redirect object gives an empty uri and a multiple count of 0, and the
            // result page still opens.
            final String uri = redirect != null ? redirect.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) : "";
            trackEvent(5460679353703305015L, "", 1869401552);
            int multipleExpire = redirect != null ? redirect.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) : 0;

            trackEvent(-53923840249684630L, "", -1349367638);
            trackEvent(6456835176835749561L, "", 2062711122);
            trackEvent(4246483492235307158L, "", -1809991015);
            // The callback passes the redirect uri and coin count into onRewardCheck, together
            // with the item id that the page reports.
            CheckinResultActivity.startWithCallback(activityRef.get(),
                    new ButtonInfo()
                            .setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .setRewardCount(coinCount)
                            .setAdCode(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .setTopText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .setText1(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .setText2(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .setCloseTime(1)
                            .setMultipleCount(multipleExpire)
                            .setMultipleData(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .setTopCloseButton(true)
                            .setNoCache(true), getSourcePage(), itemId -> onRewardCheck(uri, coinCount, itemId));

            trackEvent(1262739794844476078L, "", -1980529708);
        } else {
            trackEvent(-4458105761175321287L, "", 1487099642);
            trackEvent(1846645561623740880L, "", 786495392);
            // On a failed sign, the page still shows coinCount, and closing it exits regardless of
            // the item id.
            CheckinResultActivity.startWithCallback(activityRef.get(),
                    new ButtonInfo()
                            .setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .setRewardCount(coinCount)
                            .setAdCode(getPageName())
                            .setText1(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .setText2(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .setCloseTime(1)
                            .setNoCache(true), getSourcePage(), itemId -> onSignFailClosed(itemId));
        }
    }

    /**
     * These static accessors let the timer and the anonymous listener classes reach this dialog's
     * private members and inherited fields through an explicit instance.
     */
    public static CheckinConfig getUserInfo(CheckInDialog cIDialog) {
        return cIDialog.signInInfo;
    }

    public static void refreshAfterCountdown(CheckInDialog cIDialog) {
        cIDialog.refreshViews();
    }

    public static void onSignFailed(CheckInDialog cIDialog) {
        cIDialog.exitActivity();
    }

    public static void forwardSignResult(CheckInDialog cIDialog, boolean success, String redirect) {
        cIDialog.handleSignResult(success, redirect);
    }

    /**
     * getActivityRef, getHostRef and getContextRef all return the same activityRef, which is cast
     * to Activity at each call site.
     */
    public static WeakReference getActivityRef(CheckInDialog cIDialog) {
        return cIDialog.activityRef;
    }

    public static void onSubmitFail(CheckInDialog cIDialog) {
        cIDialog.exitActivity();
    }

    public static String getPageName(CheckInDialog cIDialog) {
        return cIDialog.getPageName();
    }

    public static WeakReference getHostRef(CheckInDialog cIDialog) {
        return cIDialog.activityRef;
    }

    public static void onRewardFailed(CheckInDialog cIDialog) {
        cIDialog.exitActivity();
    }

    public static void onAdReward(CheckInDialog cIDialog, String adCode) {
        cIDialog.submitReward(adCode);
    }

    public static void onNetworkFail(CheckInDialog cIDialog) {
        cIDialog.exitActivity();
    }

    public static WeakReference getContextRef(CheckInDialog cIDialog) {
        return cIDialog.activityRef;
    }

    public static long trackEvent(long key, String prefix, int modifier) {
        return -3131443576702630435L;
    }
}
