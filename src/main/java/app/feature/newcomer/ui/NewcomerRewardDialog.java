/*
 * Shows a newcomer reward screen with the reward amount, an optional one-second countdown and a
 * claim button, and may play a video or interstitial ad before the reward is granted. initViews
 * reads the user config from LaunchManager, closes at once if there is none or the first reward is
 * inactive, fills the texts and starts the countdown and close-button timers, then binds a feed ad
 * once the remote config arrives. A claim runs startRewardFlow, then throttleRewardClick, then
 * onRewardClick, which either opens VideoRewardTempActivity and loads an ad two seconds later or
 * goes straight to showRewardResult. The shared handler carries every timer, and each step of the
 * flow clears it so that stale countdown ticks or delayed calls cannot fire after the flow moves
 * on.
 */
package app.feature.newcomer.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import org.json.JSONObject;

import app.dialog.DialogBuilder;

import ads.AdListeners;

import app.service.ServiceRegistry;
import app.service.HttpService;

import ad.listeners.AdCallbackAdapter;

import app.checkin.CheckinConfig;

import app.ads2.AdGate;

import app.util2.RequestBuilder;
import util.AdvertModel;

import app.config4.StringDecoder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseActivity;
import app.ads.view.FeedAdView;
import app.ads.view.NativeFeedAdView;
import app.core.newcomer.R;
import app.launch.LaunchManager;
import app.core.newcomer.ui.result.NewcomerRewardResultActivity;

public class NewcomerRewardDialog extends BaseActivity {

    /**
     * Config from LaunchManager, set once in initViews; later methods read it without a null check
     * because initViews finishes the screen when it is null.
     */
    private CheckinConfig rewardInfo;
    /**
     * Set to true when a feed ad is shown while a countdown runs, which makes the countdown task
     * stop early and start the reward flow; bindFeedAd resets it when splash is suppressed.
     */
    private boolean rewardGiven;
    private boolean isNewUser;
    /**
     * Seconds left in the countdown; it stays 0 when there is no countdown, which is why
     * onRewardButtonClick also checks hasCountdown.
     */
    private int countdownSeconds;
    /**
     * Only assigned when closeEnabled is set, so it may be null in onRewardClick.
     */
    private ImageView closeButton;
    private LinearLayout countdownLayout;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // With no config there is nothing to show, so the screen reports success to LaunchManager
        // and closes.
        rewardInfo = LaunchManager.getInstance().getUser();
        if (rewardInfo == null) {
            AdvertModel.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            finishReward(true);
            return;
        }

        if (!rewardInfo.isFirstRewardActive()) {
            finishReward(true);
            return;
        }

        final int rewardAmount = rewardInfo.rewardAmount;
        // The flag defaults to true and is written false right after, so later reads of this key
        // return false; the value read here is kept for sendStatistics.
        isNewUser = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        if (isNewUser) {
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }
        sendStatistics(rewardAmount, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String rewardText;
        final String coinLabel;
        final float rewardInYuan;

        // Amounts above 10000 are divided by 10000 and formatted as a float, e.g. 25000 becomes
        // 2.5; 10000 itself takes the else branch and is formatted as the whole number 10000.
        if (rewardAmount > 10000) {
            rewardInYuan = rewardAmount / 10000.0f;
            rewardText = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), rewardInYuan);
            coinLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            rewardInYuan = rewardAmount;
            rewardText = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), rewardAmount);
            coinLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        setText(R.id.tv_money, rewardText);
        setText(R.id.tv_unit, coinLabel);
        setTextResource(R.id.tv_desc, R.string.pub_newcomer_4_np_reward_btn_tips);
        countdownLayout = findViewById(R.id.ll_countdown);
        QfqFunctionUtil.setClickEvent(countdownLayout, () -> onRewardButtonClick(rewardAmount, rewardInYuan, coinLabel));
        // The video icon is hidden when no video type is set, matching onRewardClick, which then
        // skips the ad.
        findViewById(R.id.iv_countdown_video).setVisibility(rewardInfo.isVideoTypeUnset() ? View.GONE : View.VISIBLE);
        if (rewardInfo.hasCountdown) {
            countdownSeconds = rewardInfo.getNpCountdown();
            // post runs the first tick at once, so a countdown of 3 shows 3, 2, 1 at one-second
            // steps and then 0, when the flow starts by itself about three seconds in; a negative
            // start is shown as 0 and starts the flow on the first tick.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (countdownSeconds <= 0 || rewardGiven) {
                        setText(R.id.tv_countdown, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                countdownSeconds < 0 ? 0 : countdownSeconds));
                        startRewardFlow(rewardInYuan, coinLabel);
                    } else {
                        setText(R.id.tv_countdown, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), countdownSeconds));
                        countdownSeconds--;
                        // Reposts the same task; it stops only when startRewardFlow,
                        // throttleRewardClick or showCloseDialog clear the handler.
                        handler.postDelayed(this::run, 1000);
                    }
                }
            });
        } else {
            setText(R.id.tv_countdown, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (rewardInfo.closeEnabled) {
            closeButton = findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(closeButton, () -> showCloseDialog());
            // The close button appears two seconds after setup; its click opens a confirm dialog
            // rather than closing right away.
            handler.postDelayed(() -> showCloseButton(), 2000);
        }
        // The config loads asynchronously, so the feed ad and ad preparation run only in this
        // callback, after the views are set up.
        ServiceRegistry.getConfigService().load(object -> bindFeedAd(object));
        setTextResource(R.id.tv_reward_tip, R.string.pub_newcomer_4_np_reward_video_tips);
    }

    @Override
    public int getLayoutId() {
        // The layout depends on whether the screen was opened from launch; showRewardResult picks
        // the result activity by the same check.
        return LaunchManager.getInstance().isAttachedFromLaunch() ? R.layout.pub_newcomer_4_dialog_newcomer_reward_v1 : R.layout.pub_newcomer_4_dialog_newcomer_reward;
    }

    @Override
    public boolean isBackEnabled() {
        return true;
    }

    @Override
    public boolean shouldShowTitle() {
        return false;
    }

    @Override
    public int getStyleRes() {
        return 0;
    }

    /**
     * Sends one event with the amount, the new-user flag read in initViews and a source key;
     * callers pass a different key for the first showing and for each kind of click.
     */
    private void sendStatistics(int amount, String source) {
        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), amount)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), isNewUser)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), source)
                .send();
    }

    private void showCloseDialog() {
        // Clearing the handler stops the countdown from starting the flow automatically while the
        // confirm dialog is open.
        handler.removeCallbacksAndMessages(null);
        ServiceRegistry.getResultService().showResultF(
                new DialogBuilder(activityRef.get()).setHeader(StringDecoder.decode(new byte[]{}, new byte[]{})),
                new AdCallbackAdapter(this)
        );
    }

    private void onRewardButtonClick(int amount, float rewardInYuan, String coinLabel) {
        String reportKey;
        // The report key records whether the user clicked after the countdown reached zero or
        // before.
        if (rewardInfo.hasCountdown && countdownSeconds <= 0) {
            reportKey = new String(Base64Utils.decode(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } else {
            reportKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        sendStatistics(amount, reportKey);
        startRewardFlow(rewardInYuan, coinLabel);
    }

    private void startRewardFlow(float rewardInYuan, String coinLabel) {
        // Clears pending ticks so the countdown cannot call this method again once the flow has
        // started.
        handler.removeCallbacksAndMessages(null);
        // With a cached video and ads allowed, a reward ad plays first; otherwise the claim
        // proceeds at once.
        if (rewardInfo.hasCachedVideo && !AdGate.getInstance().isAdIgnored()) {
            AdListeners.RewardListener listener = new AdListeners.RewardListener() {
                private boolean rewarded;

                @Override
                public void onRewardData(String data, String extra, String transId) {
                    // Marks the reward as received so a later result code does not proceed a
                    // second time; the claim then continues one second after the next video is
                    // requested.
                    rewarded = true;
                    requestRewardVideo();
                    handler.postDelayed(() -> retryReward(rewardInYuan, coinLabel), 1000);
                }

                @Override
                public void onRewardCode(int code) {
                    // A result code without earlier reward data still moves the claim on, so a
                    // failed or skipped ad does not leave the screen stuck.
                    if (!rewarded) {
                        retryReward(rewardInYuan, coinLabel);
                    }
                }

                private void retryReward(float rewardInYuan, String coinLabel) {
                    throttleRewardClick(rewardInYuan, coinLabel);
                }
            };
            ServiceRegistry.getResultService().showRewardAd(activityRef.get(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
        } else {
            throttleRewardClick(rewardInYuan, coinLabel);
        }
    }

    private void throttleRewardClick(float rewardInYuan, String coinLabel) {
        handler.removeCallbacksAndMessages(null);
        // The countdown, the button and both ad callbacks all reach onRewardClick through this one
        // throttle key with an 800 ms window.
        QfqFunctionUtil.throttle(StringDecoder.decode(new byte[]{}, new byte[]{}), () -> onRewardClick(rewardInYuan, coinLabel), 800);
    }

    private void onRewardClick(float rewardInYuan, String coinLabel) {
        // Disabling the button and hiding the close icon keeps the user from claiming twice or
        // closing while the ad flow runs.
        countdownLayout.setClickable(false);
        if (closeButton != null) {
            closeButton.setVisibility(View.INVISIBLE);
        }
        if (!rewardInfo.isVideoTypeUnset() && !AdGate.getInstance().isAdIgnored()) {
            // The ad is loaded two seconds after VideoRewardTempActivity opens; that activity gets
            // the amount and label as one formatted string.
            handler.postDelayed(() -> loadAd(rewardInYuan, coinLabel), 2000);
            Intent intent = new Intent(this, VideoRewardTempActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), rewardInYuan, coinLabel));
            startActivity(intent);
        } else {
            // Without a video type, or with ads ignored, the claim counts as successful with no ad
            // shown.
            showRewardResult(true, rewardInYuan, coinLabel);
        }
    }

    private void loadAd(float rewardInYuan, String coinLabel) {
        // Only one of these listeners is expected to report, depending on the ad type loaded; the
        // video passes its message on, the interstitial passes null.
        AdListeners.VideoListener videoListener = new AdListeners.RewardVideoListener() {

            @Override
            public void onVideoShow(String adid) {
                AdGate.getInstance().showCheckedAd(activityRef.get());
            }

            @Override
            public void onResponse(boolean success, String msg) {
                onRewardResult(rewardInYuan, coinLabel, success, msg);
            }
        };
        AdListeners.InterstitialListener interstitialListener = new AdListeners.InterstitialListener() {
            @Override
            public void onAdShow() {
                AdGate.getInstance().showCheckedAd(activityRef.get());
            }

            @Override
            public void onClose(boolean success) {
                onRewardResult(rewardInYuan, coinLabel, success, null);
            }
        };
        AdGate.getInstance().loadAdByType(this.activityRef.get(),
                getAdSlotId(),
                StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), false, null, videoListener, interstitialListener
        );
    }

    /**
     * First picks the native or standard feed ad by a boolean in the config, then prepares the
     * claim ad: a cached video if there is one, otherwise a checked ad or a requested reward video
     * by video type.
     */
    private void bindFeedAd(JSONObject modeConfig) {
        if (!AdGate.getInstance().isSplashSuppressed()) {
            if (modeConfig != null && modeConfig.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                NativeFeedAdView nativeFeedAdView = findViewById(R.id.qfq_native_feed);
                if (nativeFeedAdView != null) {
                    nativeFeedAdView.setListener(new AdListeners.ExpressListener() {
                        @Override
                        public <T> void onAdShow(T o) {
                            // A shown native feed ad ends the countdown early only when a
                            // countdown exists.
                            if (rewardInfo.hasCountdown) {
                                rewardGiven = true;
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            nativeFeedAdView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdShow(int code, String msg) {
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onDislike() {
                        }
                    });
                    nativeFeedAdView.updateMainImage();
                }
            } else {
                FeedAdView feedAdView = findViewById(R.id.qfq_feed);
                if (feedAdView != null) {
                    // The listener is attached only with a countdown, since its only job is
                    // setting rewardGiven.
                    if (rewardInfo.hasCountdown) {
                        feedAdView.setListener(new AdListeners.SplashListener() {
                            @Override
                            public void onAdShow() {
                                rewardGiven = true;
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onError(int code, String msg) {
                            }
                        });
                    }
                    feedAdView.setVisibility(View.VISIBLE);
                    feedAdView.loadAd();
                }
            }
        } else {
            // With splash suppressed no feed ad is bound, and the countdown runs its full length.
            rewardGiven = false;
        }
        // Nothing is prepared when ads are ignored; onRewardClick then takes the no-ad path.
        if (!AdGate.getInstance().isAdIgnored()) {
            if (rewardInfo.hasCachedVideo) {
                ServiceRegistry.getVideoCacheService().showVideo(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                if (rewardInfo.isVideoTypeUnset()) {
                    AdGate.getInstance().showCheckedAd(activityRef.get());
                } else {
                    requestRewardVideo();
                }
            }
        }
    }

    /**
     * Returns -1 when ads are ignored, otherwise the configured video type used as the slot.
     */
    private int getAdSlotId() {
        if (AdGate.getInstance().isAdIgnored()) {
            return -1;
        }
        return rewardInfo.getNpVideoType();
    }

    private void requestRewardVideo() {
        AdGate.getInstance().showAdByType(
                activityRef.get(), getAdSlotId(),
                StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
    }

    /**
     * Shows the outcome first, then syncs the user with the ad message, which is null for
     * interstitials.
     */
    private void onRewardResult(float rewardInYuan, String coinLabel, boolean success, String s) {
        showRewardResult(success, rewardInYuan, coinLabel);
        ServiceRegistry.getUserService().syncUser(StringDecoder.decode(new byte[]{}, new byte[]{}), s, null);
    }

    private void showRewardResult(boolean success, float rewardInYuan, String coinLabel) {
        // Called before the request on both paths, so it runs even when the claim failed.
        AdGate.getInstance().showAdIfAllowed(activityRef.get());
        if (success) {
            // Only a successful ad result asks the server to grant the reward; a failure closes
            // the screen with a false result.
            RequestBuilder.create(ServiceRegistry.getPluginService().getToken(),
                    StringDecoder.decode(new byte[]{}, new byte[]{})).execute(new HttpService.ResponseCallback<JSONObject>() {
                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                @Override
                public void onSuccess(JSONObject object) {
                    Intent intent;
                    // A launch-attached screen goes to NewcomerRewardResultActivity, any other to
                    // NewcomerRewardActivity; both get the amount formatted from rewardInYuan and
                    // the label.
                    if (LaunchManager.getInstance().isAttachedFromLaunch()) {
                        intent = new Intent(activityRef.get(), NewcomerRewardResultActivity.class);
                    } else {
                        intent = new Intent(activityRef.get(), NewcomerRewardActivity.class);
                    }
                    intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), rewardInYuan));
                    intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), coinLabel);
                    startActivity(intent);
                    QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .params(StringDecoder.decode(new byte[]{}, new byte[]{}), object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})))
                            .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true))
                            .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .send();
                }

                @Override
                public void onFail(int code, String msg, JSONObject data) {
                    // Shows the server message, or a fixed text when it is null or empty.
                    AdvertModel.showToast(TextUtils.isEmpty(msg) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : msg);
                }

                @Override
                public void onFinish(boolean success) {
                    // On success the screen closes without notifying LaunchManager; on failure
                    // finishReward reports false.
                    if (success) {
                        NewcomerRewardDialog.this.finish();
                    } else {
                        finishReward(false);
                    }
                }
            });
        } else {
            finishReward(false);
        }
    }

    /**
     * Ignores its argument and always reports false.
     */
    private void closeDialog(boolean resultSuccess) {
        finishReward(false);
    }

    /**
     * LaunchManager is told the result before the activity closes.
     */
    private void finishReward(boolean resultSuccess) {
        LaunchManager.getInstance().onRewardClosed(resultSuccess);
        finish();
    }

    private void showCloseButton() {
        // Only scheduled when closeEnabled is set, which is also when closeButton is assigned.
        closeButton.setVisibility(View.VISIBLE);
    }

    /**
     * Public entry that other components use to close the screen; it always ends with a false
     * result.
     */
    public void closeDialogWith(boolean success) {
        closeDialog(success);
    }
}
