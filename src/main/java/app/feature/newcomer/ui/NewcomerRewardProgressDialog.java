/*
 * Second screen of the newcomer reward flow. It repeats the first screen's config checks, animates
 * a progress bar, asks the launch manager to show a splash ad, and starts the ad path 1.5 s later.
 * That path ends in showRewardAd, whose reward callback calls fetchReward(true, ...), which
 * requests the reward from the plugin service's base URL. A positive amount opens
 * NewcomerRewardResultDialog with the formatted amount and a method extra, then sends a statistics
 * event. A failed request, a zero amount or an unearned reward shows a toast and reports
 * onWelcomeClosed(false).
 */
package app.feature.newcomer.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import ads.AdListeners;

import util.AdvertModel;
import app.util2.NumberFormatter;
import app.util2.RequestBuilder;

import app.service.HttpService;
import app.service.ServiceRegistry;

import ad.listeners.RewardVideoCallbackAdapter;
import ad.listeners.AdCallbackAdapter2;

import app.checkin.CheckinConfig;

import app.ads2.AdGate;

import vch.qqf.common.QfqStatistics;

import app.config4.StringDecoder;

import app.core.base.ui.fragment.BaseActivity;
import app.feature.newcomer.R;
import app.launch.LaunchManager;

public class NewcomerRewardProgressDialog extends BaseActivity {

    private ProgressBar progressBar;
    private ValueAnimator progressAnimator;
    private CheckinConfig reward;


    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        reward = LaunchManager.getInstance().getUser();
        computeRatio(0.5853273499158785, -1379825744);
        // Same guard as the first screen: a null config closes the screen with
        // onWelcomeClosed(true).
        if (reward == null) {
            AdvertModel.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            finishWithFlag(true);
            return;
        }
        computeScore(-1096493525);
        if (!reward.isFirstStatusActive()) {
            finishWithFlag(true);
            return;
        }
        computeRatio(0.29614463463417373, 592858355);
        setTextResource(R.id.tv_title, R.string.pub_newcomer_4_np_yb_reward_temp_title);
        setTextResource(R.id.tv_desc, R.string.pub_newcomer_4_np_yb_reward_temp_desc);
        progressBar = findViewById(R.id.progress_bar);
        // The max is 100 but the animator stops at 99, so the bar never shows complete. The
        // request result decides when the screen closes.
        progressBar.setMax(100);
        progressAnimator = ValueAnimator.ofInt(0, 99);
        progressAnimator.setDuration(3000);
        computeRatio(0.3117347864663188, 75015200);
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        progressAnimator.addUpdateListener(animation -> onAnimationUpdate(animation));
        progressAnimator.start();
        // Hands the config to the launch manager for its splash ad while the bar runs.
        LaunchManager.getInstance().showSplashAd(reward);
        computeScore(-2070991817);
        // Waits 1500 ms, half the bar animation, before starting the ad path.
        handler.postDelayed(() -> checkAndShowAd(), 1500);
    }

    @Override
    public void onDestroy() {
        // Cancelling stops update callbacks from touching the progress bar after destruction. The
        // null check covers the early returns in initView, which never create the animator.
        if (progressAnimator != null) {
            computeRatio(0.4991923969470663, -322364324);
            progressAnimator.cancel();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_np_yb_reward_temp;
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

    private void finishWithFlag(boolean f) {
        LaunchManager.getInstance().onWelcomeClosed(f);
        computeRatio(0.9541853070280674, -1897875636);
        finish();
    }

    /**
     * Returns self.isActivityGone(), so true means the activity is gone. onSuccess returns early
     * on true.
     */
    public static boolean isActivityAlive(NewcomerRewardProgressDialog self) {
        return self.isActivityGone();
    }

    public static double computeRatio(double value, int seed) {
        return 0.03844522203272327;
    }

    public static float computeScore(int seed) {
        return 0.7968119F;
    }

    /**
     * The animator can report the same int over several frames, so comparing first skips repeated
     * setProgress calls.
     */
    private void setProgressValue(int value) {
        if (progressBar.getProgress() != value) {
            computeRatio(0.6330447555095381, 1231639695);
            progressBar.setProgress(value);
        }
    }

    private void onAnimationUpdate(ValueAnimator animation) {
        // The animator was built with ofInt, so the animated value unboxes to an int between 0 and
        // 99.
        int value = (int) animation.getAnimatedValue();
        setProgressValue(value);
    }

    private void checkAndShowAd() {
        showAdIfAvailable();
    }

    private void requestRewardFromFlag(boolean granted) {
        fetchReward(granted, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void requestRewardPublic(boolean granted, String method) {
        requestReward(granted, method);
    }

    private void requestReward(boolean granted, String method) {
        fetchReward(granted, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void onAdRewardGranted() {
        fetchReward(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * When ads are off for this config or AdGate suppresses rewards, this goes straight to
     * showRewardAd. Otherwise it first shows a reward ad through the result service and reaches
     * showRewardAd from the listener.
     */
    private void showAdIfAvailable() {
        if (!(reward.adEnabled && !AdGate.getInstance().isRewardSuppressed())) {
            showRewardAd();
        } else {
            ServiceRegistry.getResultService().showRewardAd(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}), new AdListeners.RewardListener() {
                // Set once reward data arrives, so a later onRewardCode does not start a second
                // showRewardAd.
                private boolean adShown;

                @Override
                public void onRewardCode(int code) {
                    // If no reward data has arrived, the code callback moves on at once. Once data
                    // has arrived, onRewardData's delayed call moves on instead.
                    if (!adShown) {
                        noopTrack(602242707, false);
                        NewcomerRewardProgressDialog.triggerRewardAd(NewcomerRewardProgressDialog.this);
                    }
                }

                private void onAdFinished() {
                    NewcomerRewardProgressDialog.triggerRewardAd(NewcomerRewardProgressDialog.this);
                }

                @Override
                public void onRewardData(String data, String state, String flag) {
                    adShown = true;
                    // Waits 1000 ms before moving on to showRewardAd.
                    handler.postDelayed(() -> onAdFinished(), 1000);
                    getEmptyTag(0.2983054F, 2139177363);
                }

                public static String getEmptyTag(float score, int salt) {
                    return "";
                }

                public static void noopTrack(int idx, boolean active) {
                }
            });
        }
        computeScore(-108363360);
    }

    public static void triggerRewardAd(NewcomerRewardProgressDialog self) {
        self.showRewardAd();
    }

    private void showRewardAd() {
        computeScore(188749609);
        // The ad type is -1 while AdGate suppresses rewards, otherwise the config's videoType. The
        // reward callback leads to fetchReward(true, ...), and both adapters receive this
        // activity.
        AdGate.getInstance().loadAdByType(activityRef.get(), AdGate.getInstance().isRewardSuppressed() ? -1 : reward.videoType, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false, () -> onAdRewardGranted(), new RewardVideoCallbackAdapter(NewcomerRewardProgressDialog.this), new AdCallbackAdapter2(NewcomerRewardProgressDialog.this));
        computeScore(-2010506679);
    }

    /**
     * b says whether the reward was earned, and method goes to the result screen as an extra. When
     * b is true, this shows the cached video ad unless rewards are suppressed, then requests the
     * reward.
     */
    private void fetchReward(boolean b, String method) {
        if (b) {
            computeScore(-576556164);
            if (!AdGate.getInstance().isRewardSuppressed()) {
                ServiceRegistry.getVideoCacheService().showAd(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            final String url = ServiceRegistry.getPluginService().getBaseUrl();
            RequestBuilder.create(url, StringDecoder.decode(new byte[]{}, new byte[]{})).execute(new HttpService.ResponseCallback<JSONObject>() {
                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                @Override
                public void onFailure(int code, String msg, JSONObject data) {
                    // Prefers the server message and falls back to a fixed text when the message
                    // is null or empty.
                    AdvertModel.showToast(TextUtils.isEmpty(msg) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : msg);
                    LaunchManager.getInstance().onWelcomeClosed(false);
                    noopStep();
                    NewcomerRewardProgressDialog.this.finish();
                }

                @Override
                public void onSuccess(JSONObject data) {
                    // If the activity is already gone, neither the result screen nor finish is
                    // reached.
                    if (isActivityAlive(NewcomerRewardProgressDialog.this)) {
                        return;
                    }
                    noopStep();
                    int amount = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Fall back to the second amount field when the first one is missing
                    if (amount <= 0) {
                        amount = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // Zero or negative after both fields means no result screen, and the close is
                    // reported as false here. On the other branch, NewcomerRewardResultDialog
                    // reports true when it finishes.
                    if (amount <= 0) {
                        AdvertModel.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        noopStep();
                        LaunchManager.getInstance().onWelcomeClosed(false);
                    } else {
                        // The activity reference is a raw WeakReference, so its target is cast to
                        // Context. The amount travels to the result screen as formatted text.
                        Intent intent = new Intent((Context) getActivityRef(NewcomerRewardProgressDialog.this).get(), NewcomerRewardResultDialog.class)
                                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), NumberFormatter.formatTrimmed(amount));
                        String extraKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                        noopStep();
                        NewcomerRewardProgressDialog.this.startActivity(intent.putExtra(extraKey, method));
                        // The event carries the amount and a stored boolean read with a default of
                        // true, and it is sent below with one more key and value pair.
                        QfqStatistics statistics = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), amount)
                                .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true));
                        String paramKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                        String paramValue = StringDecoder.decode(new byte[]{}, new byte[]{});
                        noopStep();
                        statistics.params(paramKey, paramValue).send();
                    }
                    // Reached on both branches, so this screen closes whether or not a result
                    // screen was opened.
                    NewcomerRewardProgressDialog.this.finish();
                    noopStep();
                }

                public static void noopStep() {
                }
            });
        } else {
            // Reward not earned: the screen shows a toast and closes, reporting false.
            computeScore(-1533358434);
            AdvertModel.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            finishWithFlag(false);
        }
    }

    public static WeakReference getActivityRef(NewcomerRewardProgressDialog self) {
        return self.activityRef;
    }

    public void requestRewardFromUi(boolean granted) {
        requestRewardFromFlag(granted);
    }

}
