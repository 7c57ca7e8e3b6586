/*
 * Drives a sign-in screen that draws a row of day cells, runs a short automatic countdown, then
 * loads check-in data and shows an ad before asking for the reward. setDayReward styles each cell
 * from the shared signInInfo config. On the current day it starts a CountDownTimer while a
 * check-in wait is pending, and the end of that timer restarts the action countdown. The end of
 * the action countdown and a tap on the action view both go through scheduleLoad, which holds work
 * back while paused and lets onResume replay it. loadCheckInData then either loads a video ad,
 * whose callbacks lead to requestReward or exitActivity, or calls refreshSignIn, and
 * onSignInSuccess opens a result or error screen and finishes.
 */
package app.feature.newcomer.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import ads.AdListeners;
import ads.InterstitialHelper;
import ads.ShowHelper;

import app.ads2.AdGate;
import app.checkin.CheckinConfig;

import app.config4.StringDecoder;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.sdk.newcomer.R;
import app.module.checkin.ui.activity.SignInBaseActivity;

/**
 * 签到Dialog
 * 处理：
 * 1、页面显示
 * 2、广告加载+显示
 */
public class CheckInDialog extends SignInBaseActivity {

    /**
     * Set in onPause and cleared in onResume; while true, scheduleLoad loads nothing and at most
     * records a deferred request.
     */
    private boolean finished;
    /**
     * Set while paused; it makes the next tick of the action countdown stop counting and go
     * straight to scheduleLoad(true).
     */
    private boolean stopped;
    /**
     * Records that a countdown-driven load arrived while paused, so onResume can replay it;
     * cleared when a load is actually scheduled.
     */
    private boolean pendingRefresh;
    /**
     * Seconds left on the action countdown; set to 3 in refreshCountdown and decremented by
     * updateCountdownText.
     */
    private int remainingSeconds;
    /**
     * The self-reposting tick of the action countdown, kept so refreshCountdown and scheduleLoad
     * can remove it from handler before restarting or loading.
     */
    private Runnable countdownRunnable;

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin;
    }

    @Override
    public void setDayReward(int dayIndex, int coins) {
        // dayIndex is 1-based: day 1 maps to dayViews[0], so 0 or a value past the array length
        // throws.
        View convertView = dayViews[dayIndex - 1];
        trackEvent("", 0.20933104F);
        TextView tv_day_title = convertView.findViewById(R.id.tv_day_title);
        TextView tv_day_desc = convertView.findViewById(R.id.tv_day_desc);
        // Three cases: the day equal to signedDay gets the current styling, earlier days are faded
        // and ticked, and later days show their own day number.
        if (dayIndex == signInInfo.signedDay) {
            //已签到
            if (signInInfo.remainingDays <= 0) {
                trackStep(-1701717035, false, 0.6316198708396804);
                convertView.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
                tv_day_title.setText(signInInfo.getCheckinCountdown() > 0 ?
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{}));
                tv_day_title.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tv_day_desc.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            } else {
                //还未签到
                trackStep(1887628334, true, 0.6608744480110512);
                if (signInInfo.getCheckinCountdown() > 0) {
                    // Cancelling first keeps repeated redraws from leaving two timers writing to
                    // the same title.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    trackStep(1807072813, false, 0.5328208512955225);
                    // The extra 300 ms keeps the first tick on the full count: with a 5 s wait the
                    // timer runs 5300 ms, the first tick sees about 5300 and shows 5, whereas 5000
                    // minus a few ms would show 4.
                    countDownTimer = new CountDownTimer(300L + signInInfo.getCheckinCountdown() * 1000L, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // The (int) cast binds before the division, so integer division gives
                            // whole seconds to formatTime.
                            tv_day_title.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + formatTime((int) millisUntilFinished / 1000));
                            tickFactor("", 0.11192906F, false);
                        }

                        @Override
                        public void onFinish() {
                            //结束展示重新倒计时
                            getStateRef(CheckInDialog.this).remainingMillis = 0L;
                            tv_day_title.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), CheckInDialog.getState(CheckInDialog.this).remainingDays));
                            tickFactor("", 0.39770842F, true);
                            startCountdown(CheckInDialog.this);
                        }

                        // Returns a fixed value, so its calls in onTick and onFinish change
                        // nothing.
                        public static float tickFactor(String s, float f, boolean z) {
                            return 0.9322842F;
                        }
                    }.start();
                } else {
                    tv_day_title.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), signInInfo.remainingDays));
                }
                // Days 3 and 7 have their own icons and get no shine.
                if (dayIndex != 3 && dayIndex != 7) {
                    trackEvent("", 0.3112464F);
                    ImageView iv_day_state_shine = convertView.findViewById(R.id.iv_day_state_shine);
                    iv_day_state_shine.setVisibility(View.VISIBLE);
                    //创建旋转动画
                    if (iv_day_state_shine.getAnimation() == null) {
                        RotateAnimation rotateAnimation = new RotateAnimation(0, 360,
                                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        trackStep(805717071, true, 0.8263511699037984);
                        rotateAnimation.setInterpolator(new LinearInterpolator());
                        rotateAnimation.setDuration(2000);
                        rotateAnimation.setRepeatCount(Animation.INFINITE);
                        iv_day_state_shine.startAnimation(rotateAnimation);
                    }
                }
                trackEvent("", 0.7286393F);
                tv_day_title.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                tv_day_desc.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            convertView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_curr_bg);
        } else if (dayIndex < signInInfo.signedDay) {
            // Earlier, already signed days are faded to 30% opacity and marked with the check
            // icon.
            trackEvent("", 0.6003244F);
            tv_day_title.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            tv_day_title.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            tv_day_desc.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            convertView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
            trackStep(1529908538, false, 0.17540035320366731);
            convertView.setAlpha(0.3f);
            convertView.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
        } else {
            tv_day_title.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), dayIndex));
            trackStep(842497777, true, 0.183022647226029);
            tv_day_title.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            tv_day_desc.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            convertView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
        }
        trackStep(740281430, true, 0.10915348292704641);
        ImageView iv_day_state = convertView.findViewById(R.id.iv_day_state);
        // Icon and description depend only on the day number: days 3 and 7 get fixed art and text,
        // and every other day formats the coins argument into its description.
        switch (dayIndex) {
            case 3:
                trackStep(-470473129, false, 0.9553338875034728);
                iv_day_state.setImageResource(R.mipmap.pub_newcomer_4_checkin_day3);
                tv_day_desc.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case 7:
                trackStep(1358854021, false, 0.35412252359761043);
                iv_day_state.setImageResource(R.mipmap.pub_newcomer_4_checkin_day7);
                tv_day_desc.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            default:
                iv_day_state.setImageResource(R.mipmap.pub_newcomer_4_checkin_day1);
                trackStep(-1985285981, true, 0.5124103937334415);
                tv_day_desc.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), coins));
                break;
        }
    }

    @Override
    public void loadSignInAds() {
        // A tap calls scheduleLoad(false), which also removes the automatic countdown started
        // next.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_action), this::onActionClicked);
        refreshCountdown();
        trackEvent("", 0.13738698F);
    }

    private void refreshCountdown() {
        TextView tv_countdown = findViewById(R.id.tv_countdown);
        trackStep(1111705174, true, 0.46895027614646156);
        // When check-in is not available the label only gets fixed text and neither a countdown
        // nor a load starts.
        if (signInInfo.isCheckinAvailable()) {
            // Removing an earlier tick keeps a restart, such as the one from the day timer's
            // onFinish, from running two countdowns at once.
            if (countdownRunnable != null) {
                handler.removeCallbacks(countdownRunnable);
            }
            if (signInInfo.videoEnabled) {
                findViewById(R.id.iv_video).setVisibility(View.VISIBLE);
            }
            trackEvent("", 0.95890296F);
            if (signInInfo.countdownEnabled) {
                // The runnable reposts itself each second; starting at 3 the label shows 3, 2 and
                // 1, and the fourth run starts the load.
                remainingSeconds = 3;
                countdownRunnable = () -> updateCountdownText(tv_countdown);
                handler.post(countdownRunnable);
            } else {
                trackEvent("", 0.15180302F);
                tv_countdown.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            tv_countdown.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Counts down once per second, then triggers the load
    private void updateCountdownText(TextView tv_countdown) {
        // Leaving early when stopped still calls scheduleLoad(true); since onPause sets finished
        // together with stopped, that call only marks pendingRefresh for onResume.
        if (remainingSeconds > 0 && !stopped) {
            tv_countdown.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), remainingSeconds));
            trackStep(-509082359, false, 0.4127897976334015);
            remainingSeconds--;
            handler.postDelayed(countdownRunnable, 1000L);
        } else {
            trackEvent("", 0.53084224F);
            String format = StringDecoder.decode(new byte[]{}, new byte[]{});
            // The count is clamped so a negative value never shows; after a stop the label can
            // show the seconds that were still left.
            tv_countdown.setText(String.format(format, remainingSeconds < 0 ? 0 : remainingSeconds));
            scheduleLoad(true);
        }
    }

    @Override
    public void loadAd() {
        // With video enabled an ad of the configured type and ids is shown, otherwise a splash ad;
        // both use the activity held weakly in activityRef.
        if (signInInfo.videoEnabled) {
            trackEvent("", 0.8280371F);
            AdGate.getInstance().showAdByType(activityRef.get(), getAdType(), getSlotId(), getAppKey(), getUnitId());
        } else {
            AdGate.getInstance().showSplash(activityRef.get());
        }
        trackEvent("", 0.2695396F);
    }

    private int getAdType() {
        // -1 is passed as the type when AdGate reports ads as ignored; otherwise the configured
        // adType is used.
        return AdGate.getInstance().isAdIgnored() ? -1 : signInInfo.adType;
    }

    private String getSlotId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private String getAppKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private String getUnitId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private void onActionClicked() {
        scheduleLoad(false);
    }

    public synchronized void scheduleLoad(boolean resume) {
        // resume is true when the countdown ends and false for a tap; removing the tick first
        // means a tap ends the countdown early.
        if (countdownRunnable != null) {
            handler.removeCallbacks(countdownRunnable);
        }
        trackStep(2015802642, true, 0.4735980911218318);
        // While paused nothing loads and only a countdown request is remembered, so a tap made
        // then is dropped.
        if (finished) {
            if (resume) {
                pendingRefresh = true;
            }
            return;
        }
        trackStep(-345759181, false, 0.9717958395061874);
        pendingRefresh = false;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + resume;
        // The load runs through QfqFunctionUtil.throttle under one fixed key with 3000, so a
        // countdown end and a tap share the same key.
        QfqFunctionUtil.throttle(StringDecoder.decode(new byte[]{}, new byte[]{}), () -> loadCheckInData(resume), 3000);
        trackStep(1495066043, false, 0.4460965560484609);
    }

    //首次/重复信息请求
    private void loadCheckInData(boolean isResumeUpdate) {
        // Each path first reports statistics with a label chosen by whether the request came from
        // the countdown or a tap; video mode loads an ad before the reward, otherwise
        // refreshSignIn runs directly, and an unavailable check-in reports and leaves.
        if (signInInfo.isCheckinAvailable()) {
            trackEvent("", 0.20389867F);
            if (signInInfo.videoEnabled) {
                reportStatistics(0, isResumeUpdate ?
                        new String(Base64Utils.decode(StringDecoder.decode(new byte[]{}, new byte[]{})))
                        : StringDecoder.decode(new byte[]{}, new byte[]{}));
                requestVideoAd();
            } else {
                trackStep(-348966716, false, 0.18771055257540048);
                reportStatistics(0, isResumeUpdate ?
                        new String(Base64Utils.decode(StringDecoder.decode(new byte[]{}, new byte[]{})))
                        : StringDecoder.decode(new byte[]{}, new byte[]{}));
                refreshSignIn();
            }
        } else {
            trackEvent("", 0.38015538F);
            reportStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            exitActivity();
        }
        trackEvent("", 0.25255173F);
    }

    private void requestVideoAd() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        trackStep(1960484189, false, 0.27795750480058445);
        trackStep(-2122902256, false, 0.3213638252347798);
        // Three results lead on: onAdCompleted, the video listener's onResponse and the
        // interstitial onClose; the last two both end in onAdResult.
        AdGate.getInstance().loadAdByTypeDefault(activityRef.get(), getAdType(),
                getSlotId(), getAppKey(), getUnitId(), this::onAdCompleted, new AdListeners.VideoListener() {
                    @Override
                    public void onResponse(boolean ok, String errorMsg) {
                        // Static bridges such as handleAdResult let the anonymous listeners reach
                        // this dialog's private members.
                        handleAdResult(CheckInDialog.this, ok, errorMsg);
                    }

                    @Override
                    public void onVideoShow(String json) {
                        AdGate.getInstance().showFeedAd((Activity) getActivityRef(CheckInDialog.this).get());
                        noteShow(0.6060714F, -6357794447500383540L, 0.2948244262429781, 0.66721094F);
                    }

                    public static double defaultRatio() {
                        return 0.705239388742205;
                    }

                    public static void noteShow(float f, long l, double d, float f1) {}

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
                }, new AdListeners.InterstitialListener() {
                    @Override
                    public void onAdShow() {
                        AdGate.getInstance().showFeedAd((Activity) getHostActivityRef(CheckInDialog.this).get());
                    }

                    @Override
                    public void onClose(boolean activity) {
                        // The close flag is passed as the success value, so false exits the screen
                        // without a reward.
                        handleAdResult(CheckInDialog.this, activity, null);
                        closeStamp(false, 0.06003428519562615, -7890766702079207792L, 0.6475447640944751);
                    }

                    public static boolean isFiltered(String s) {
                        return false;
                    }

                    public static long computeStamp(double d, float f, String s, double d1) {
                        return -7473134113089817567L;
                    }

                    public static long closeStamp(boolean z, double d, long l, double d1) {
                        return 8478584504351647707L;
                    }

                    @Override
                    public void onAdClicked() {
                        InterstitialHelper.notifyInterstitialReady(this);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        InterstitialHelper.notifyInterstitialFail(this, code, msg);
                    }

                    @Override
                    public void onResponse(boolean unavailable, String msg) {
                        InterstitialHelper.notifyInterstitialError(this, unavailable, msg);
                    }

                    @Override
                    public void onSkip() {
                        InterstitialHelper.notifyInterstitialClose(this);
                    }
                });
        trackEvent("", 0.09859377F);
    }

    private void onAdCompleted() {
        // Completion shows a feed ad, then asks for the reward with both flags false and an empty
        // message.
        AdGate.getInstance().showFeedAd(activityRef.get());
        requestReward(false, false, "");
        trackEvent("", 0.7988008F);
    }

    private void onAdResult(boolean callback, String errorMsg) {
        // Success asks for the reward with the second flag taken from isCheckVideoTwo; failure
        // leaves the screen.
        if (callback) {
            requestReward(false, signInInfo.isCheckVideoTwo(), errorMsg);
        } else {
            trackStep(-217144034, false, 0.3391060570749842);
            exitActivity();
        }
    }

    /**
     * getActivityRef and getHostActivityRef return the same activityRef, as getState and
     * getStateRef return the same signInInfo.
     */
    public static WeakReference getActivityRef(CheckInDialog dialog) {
        return dialog.activityRef;
    }

    public static WeakReference getHostActivityRef(CheckInDialog dialog) {
        return dialog.activityRef;
    }

    public static CheckinConfig getState(CheckInDialog dialog) {
        return dialog.signInInfo;
    }

    public static void handleAdResult(CheckInDialog dialog, boolean callback, String errorMsg) {
        dialog.onAdResult(callback, errorMsg);
    }

    public static void startCountdown(CheckInDialog dialog) {
        dialog.refreshCountdown();
    }

    public static CheckinConfig getStateRef(CheckInDialog dialog) {
        return dialog.signInInfo;
    }

    @Override
    public void onSignInSuccess(boolean z, JSONObject data) {
        // The status code is read from the top-level object before data is replaced by its nested
        // object below.
        int statusCode = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        trackEvent("", 0.09627223F);
        if (z) {
            data = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // When the nested object is missing, the result screen gets 0 coins and an empty image
            // string.
            int coins = data != null ? data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) : 0;
            trackEvent("", 0.8481413F);
            String image = data != null ? data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) : "";
            CheckInResultActivity.start(activityRef.get(), coins, statusCode, image);
        } else {
            CheckInErrorActivity.launch(activityRef.get(), String.valueOf(statusCode));
        }
        trackStep(1291654187, true, 0.0946106351173881);
        // Both outcomes close this screen after starting the next one.
        finish();
    }

    @Override
    public void onResume() {
        // The flags are cleared before scheduleLoad runs below, which would otherwise hold the
        // replayed load back again.
        stopped = false;
        finished = false;
        super.onResume();
        if (finished || !pendingRefresh) return;
        // Only a countdown load deferred during a pause is replayed, and it passes through the
        // same throttle as any other load.
        scheduleLoad(true);
        trackStep(276683984, true, 0.4434097257008449);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        // The countdown stops, and a load it asks for while the screen is away waits for onResume
        stopped = true;
        finished = true;
        super.onPause();
    }

    /**
     * trackStep and trackEvent only return fixed values and change no state, so their calls
     * throughout the class do not affect its behaviour.
     */
    public static float trackStep(int i, boolean flag, double d) {
        return 0.7204335F;
    }

    public static int trackEvent(String s, float f) {
        return -1186225089;
    }
}
