/*
 * Loads and shows mediated rewarded video ads through TTAdSdk, and queues both load and show
 * requests in a RequestQueue that uses this adapter as its Sender. The request method builds the
 * ad slot and hands each cached ad back to the queue's callback. The queue then calls deliver with
 * the holder and the waiting listener, or calls fail with an error. deliver attaches two
 * interaction listeners, one for the first play and one for a play-again, and each reports events
 * through its own AdEventBuilder. The playingAgain flag and loadingDialog are shared by those
 * listener callbacks and by fail, so the slot a failure is reported against depends on which
 * callbacks have already run.
 */
package ad.feed;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

import ad.lifecycle.ActivityTracker;
import ad.error.AdErrorType;
import ad.model.AdConfigResponse;
import ad.model.AdParams;
import ad.model.AppConfig;
import ad.model.AdEventBuilder;
import ad.model.AdInfo;

import app.AdSdkManager;
import app.db.AdReporter;

import ad.factory.AdCache;
import ad.factory.AdViewHelper;
import ad.factory.BidEcpmTracker;

import ad.loader2.AdEcpmUtils;
import ad.loader2.DeviceInfoUtils;
import ad.loader2.AdUnitPicker;
import ad.loader2.FloatingViewController;

import ads.mediation.AdLoadObserver;
import ads.mediation.RewardAdHandler;

import ad.request.AdRequestParams;

import java.util.Locale;
import java.util.Map;
import app.crypto.StringFogHelper;

public class RewardVideoAdapter extends BaseAdAdapter implements RewardAdHandler, AdLoadObserver,
        RequestQueue.Sender<AdHolder<TTRewardVideoAd>, RewardAdHandler.RewardAdListener> {

    /**
     * Created in deliver only when the config's tip setting matches. The listener callbacks then
     * resume, pause, stop or detach it. It stays null if it was never created.
     */
    private FloatingViewController loadingDialog;
    private final RequestQueue<AdHolder<TTRewardVideoAd>, RewardAdHandler.RewardAdListener> adLoader;
    /**
     * Set to true by every onAdShow, on either slot. Only a video error on the normal slot clears
     * it. It decides which slot fail reports against.
     */
    private boolean playingAgain;
    private final AdEventBuilder playAgainSlot;
    /**
     * Listener for the play-again round, stored by showVideoAd and read in deliver. It is null
     * unless showVideoAd ran before deliver, and then play-again callbacks reach no listener.
     */
    private RewardAdHandler.RewardAdListener rewardCallback;

    /**
     * Both slots are built from the same config with type 4, and the second is marked with
     * playAgain(true). The queue's id falls back to an empty id when the ad id is null.
     */
    public RewardVideoAdapter(AdParams config, AdInfo adIdInfo, Activity activity) {
        super(config, adIdInfo, activity, true);
        this.normalSlot = AdEventBuilder.create(config, 4, getAdParams());
        this.playAgainSlot = AdEventBuilder.create(config, 4, getAdParams()).playAgain(true);
        this.adLoader = new RequestQueue<>(getAdParams().getChannel(), 4, getAdParams().getAdId() != null ? getAdParams().getAdId() : "");
    }

    /**
     * Releases the mediation manager after the ad has closed or failed. A null ad or a null
     * manager is skipped.
     */
    private void destroyAd(TTRewardVideoAd ad) {
        if (ad != null) {
            MediationRewardManager manager = ad.getMediationManager();
            if (manager != null) {
                manager.destroy();
            }
        }
    }

    /**
     * Same as showRewardAd with enabled true, so the queue is not stopped first.
     */
    @Override
    public void showAd(@NonNull RewardAdHandler.RewardAdListener listener) {
        this.showRewardAd(listener, true);
    }

    /**
     * Enqueues a load with these params, and the queue later calls request to perform it.
     */
    @Override
    public void onLoaded(@NonNull AdRequestParams params) {
        adLoader.enqueue(this, params);
    }

    /**
     * Only stores the listener and shows nothing. It must run before deliver for play-again
     * callbacks to be wired.
     */
    @Override
    public void showVideoAd(RewardAdHandler.RewardAdListener listener) {
        this.rewardCallback = listener;
    }

    /**
     * reset clears base state before each show. When enabled is false, the queue is stopped before
     * the listener is enqueued.
     */
    @Override
    public void showRewardAd(@NonNull RewardAdHandler.RewardAdListener listener, boolean enabled) {
        reset();
        if (!enabled) {
            adLoader.stop();
        }
        adLoader.enqueueWithListener(this, listener);
    }

    @Override
    public void fail(int errorCode, String errorMessage, RewardAdHandler.RewardAdListener listener) {
        // Example: after any first show has set playingAgain to true, a later load failure is
        // reported against playAgainSlot, not normalSlot.
        AdEventBuilder slot = playingAgain ? playAgainSlot : normalSlot;
        reportEvent(slot, StringFogHelper.decrypt(new byte[]{},new byte[]{}), StringFogHelper.decrypt(new byte[]{},new byte[]{}), errorMessage);
        notifyShowCallback();
        if (listener != null) {
            listener.onError(errorCode, errorMessage);
        }
    }

    @Override
    public void deliver(AdHolder<TTRewardVideoAd> adHolder, RewardAdHandler.RewardAdListener listener) {
        // The user listener is notified before any check, so it hears about the attempt whether or
        // not the ad can be shown.
        notifyShowCallback();

        // The floating view is created only when the config, its template and the tip setting are
        // all present and the setting equals the decrypted value.
        AdConfigResponse.AdConfigModel configResponse = AdSdkManager.getInstance().getAdConfig();
        if (configResponse != null) {
            AppConfig config = configResponse.getTemplate();
            if (config != null) {
                String tips = StringFogHelper.decrypt(new byte[]{},new byte[]{});
                if (tips.equals(config.getShowRewardVideoTips())) {
                    loadingDialog = new FloatingViewController(getActivity());
                    loadingDialog.attach();
                }
            }
        }

        TTRewardVideoAd ad = adHolder.getAd();

        if (ad != null) {
            MediationBaseManager manager = ad.getMediationManager();
            // A null manager or one that is not ready fails with REWARD_VIDEO_NOT_READY. A null ad
            // fails with REWARD_VIDEO_UNKNOWN_ERROR.
            if (manager != null && manager.isReady()) {
                // The bid tracker for this holder is updated with the best ecpm and cache list
                // before the ad is shown.
                BidEcpmTracker.getInstance(adHolder).update(manager.getBestEcpm(), manager.getCacheList());

                // Both listeners are set before showRewardVideoAd so that callbacks from the first
                // play and from a play-again each reach their own slot.
                ad.setRewardAdInteractionListener(createInteractionListener(normalSlot, adHolder, listener));
                ad.setRewardPlayAgainInteractionListener(createInteractionListener(playAgainSlot, adHolder, rewardCallback));
                ad.showRewardVideoAd(getActivity());

            } else {
                AdErrorType errorCode = AdErrorType.REWARD_VIDEO_NOT_READY;
                fail(errorCode.getErrorCode(), errorCode.getMessage(), listener);
            }

        } else {
            AdErrorType errorCode = AdErrorType.REWARD_VIDEO_UNKNOWN_ERROR;
            fail(errorCode.getErrorCode(), errorCode.getMessage(), listener);
        }
    }

    private TTRewardVideoAd.RewardAdInteractionListener createInteractionListener(AdEventBuilder slotBuilder, AdHolder<TTRewardVideoAd> adHolder, RewardAdHandler.RewardAdListener listener) {
        TTRewardVideoAd ad = adHolder.getAd();

        return new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                // Set on every show, including the first, so later failures use the play-again
                // slot unless a normal-slot error clears the flag.
                playingAgain = true;
                MediationAdEcpmInfo reward = AdEcpmUtils.getRewardEcpmInfo(ad);
                String adType = null;
                String async = null;
                String adEcpm = null;
                if (reward != null) {
                    adType = DeviceInfoUtils.normalizeName(reward.getSdkName(), reward.getCustomSdkName());
                    // Platform, code id and extra value are set only when the normalized SDK name
                    // is non-empty, while ecpm is set whenever ecpm info exists.
                    if (!DeviceInfoUtils.isEmptyString(adType)) {
                        String slotId = reward.getSlotId();
                        slotBuilder.platform(adType).codeId(slotId).extValue(StringFogHelper.decrypt(new byte[]{},new byte[]{}));
                    }
                    async = reward.getRequestId();
                    adEcpm = reward.getEcpm();
                    slotBuilder.ecpm(adEcpm);
                }
                Activity activity = ActivityTracker.getInstance().getTopActivity();
                Map<String, Object> actInfo = AdViewHelper.getActivityInfo(activity, slotBuilder.getPlatform());
                slotBuilder.collectInfo(actInfo);
                // The shown ecpm is passed to the bid tracker as the loss report for this holder.
                BidEcpmTracker.getInstance(adHolder).reportLoss(adEcpm);
                // Key built from the platform name and request id, both of which stay null when
                // the ad has no ecpm info.
                String sdkKey = buildTrackKey(adType, async);
                AdReporter.getInstance().reportShow(sdkKey, 0, adEcpm, adType);
                reportShowEvent(slotBuilder, StringFogHelper.decrypt(new byte[]{}, new byte[]{}), StringFogHelper.decrypt(new byte[]{}, new byte[]{}), "", sdkKey);
                AdCache.saveCounts(slotBuilder.getType(), adType, adEcpm);
                // Counts the show under the same type value 4 that the slots and queue use.
                AdUnitPicker.saveShowCount(4);
                if (listener != null) {
                    listener.onAdShow(adEcpm);
                }
                if (loadingDialog != null) {
                    loadingDialog.resume();
                }
            }

            @Override
            public void onAdClose() {
                // Reward success is reported on close, with the slot id or an empty id when there
                // is no ecpm info. The ad is then destroyed.
                reportEvent(slotBuilder, StringFogHelper.decrypt(new byte[]{},new byte[]{}), StringFogHelper.decrypt(new byte[]{},new byte[]{}), "");
                MediationAdEcpmInfo reward = AdEcpmUtils.getRewardEcpmInfo(ad);
                String platformId = "";
                if (reward != null) {
                    platformId = reward.getSlotId();
                }
                if (listener != null) {
                    listener.onRewardSuccess(platformId);
                }
                if (loadingDialog != null) {
                    loadingDialog.pause();
                }
                destroyAd(ad);
            }

            @Override
            public void onAdVideoBarClick() {
                reportEvent(slotBuilder, StringFogHelper.decrypt(new byte[]{},new byte[]{}), StringFogHelper.decrypt(new byte[]{},new byte[]{}), "");
                MediationAdEcpmInfo reward = AdEcpmUtils.getRewardEcpmInfo(ad);
                String adType = null;
                String async = null;
                if (reward != null) {
                    async = reward.getRequestId();
                    adType = DeviceInfoUtils.normalizeName(reward.getSdkName(), reward.getCustomSdkName());
                }
                // Same key scheme as onAdShow, so a show and a click share a key when the request
                // id matches.
                String sdkKey = buildTrackKey(adType, async);
                AdReporter.getInstance().reportClick(sdkKey, 0, adType);
                AdSdkManager.getInstance().reportPlatformResult(adType, 4);
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void onVideoComplete() {
                reportEvent(slotBuilder, StringFogHelper.decrypt(new byte[]{},new byte[]{}), StringFogHelper.decrypt(new byte[]{},new byte[]{}), "");
            }

            @Override
            public void onVideoError() {
                // Only an error in the normal round clears playingAgain. An error during
                // play-again leaves it true, so fail reports against playAgainSlot.
                if (normalSlot == slotBuilder) {
                    playingAgain = false;
                }
                AdErrorType errorCode = AdErrorType.REWARD_VIDEO_SHOW_ERROR;
                fail(errorCode.getErrorCode(), errorCode.getMessage(), listener);
                if (loadingDialog != null) {
                    loadingDialog.stop();
                }
                destroyAd(ad);
            }

            @Override
            public void onRewardArrived(boolean b, int i, Bundle bundle) {
                if (listener != null) {
                    listener.onRewardVerify();
                }
            }

            @Override
            public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {

            }

            @Override
            public void onSkippedVideo() {
                // A skip is reported and forwarded, and the floating view is detached rather than
                // paused.
                reportEvent(slotBuilder, StringFogHelper.decrypt(new byte[]{},new byte[]{}), StringFogHelper.decrypt(new byte[]{},new byte[]{}), "");
                if (listener != null) {
                    listener.onSkippedVideo();
                }
                if (loadingDialog != null) {
                    loadingDialog.detach();
                }
            }
        };
    }

    /**
     * Called at the start of deliver, in fail and on load error, so the user listener hears every
     * outcome path.
     */
    private void notifyShowCallback() {
        if (userListener != null) {
            userListener.onShowNotified();
        }
    }

    @Override
    public void request(RequestQueue.Callback2<AdHolder<TTRewardVideoAd>> callback) {
        // Each request gets a fresh holder, which also keys the BidEcpmTracker used for the extras
        // and for later ecpm updates.
        AdHolder<TTRewardVideoAd> adHolder = new AdHolder<>();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());

        // The slot is muted at volume 0, uses no SurfaceView and asks for bid notifications. Its
        // extras carry the cached config and the tracker params.
        MediationAdSlot.Builder mediationAdSlotBuilder = new MediationAdSlot.Builder()
                .setExtraObject(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), AdCache.loadConfigCache(normalSlot.getType()))
                .setExtraObject(StringFogHelper.decrypt(new byte[]{},new byte[]{}), BidEcpmTracker.getInstance(adHolder).getParams())
                .setBidNotify(true)
                .setMuted(true)
                .setVolume(0f)
                .setUseSurfaceView(false);

        // Reward amount and name are set only when the amount is positive, so zero or negative
        // values leave the SDK defaults.
        if (slotParams.getRewardAmount() > 0) {
            mediationAdSlotBuilder.setRewardAmount(slotParams.getRewardAmount()).setRewardName(slotParams.getRewardName());
        }

        // Orientation value 0 maps to 1, and any other value maps to 2.
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(getAdParams().getAdId())
                .setOrientation(slotParams.getOrientation() == 0 ? 1 : 2)
                .setUserID(AdSdkManager.getInstance().getDeviceId())
                .setMediationAdSlot(mediationAdSlotBuilder.build())
                .build();
        // Ecpm user data is attached to the slot after it is built and before loading.
        AdEcpmUtils.setAdSlotEcpmUserData(slot);
        adNative.loadRewardVideoAd(slot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                notifyShowCallback();
                if (callback != null) {
                    AdErrorType error = AdErrorType.REWARD_VIDEO_LOAD_ERROR;
                    // The message is formatted from the error type's message, the SDK code and the
                    // SDK message, in that order.
                    String msg = String.format(Locale.getDefault(), StringFogHelper.decrypt(new byte[]{},new byte[]{}), new Object[]{error.getMessage(), errorCode, errorMessage});
                    callback.error(error.getErrorCode(), msg);
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                if (callback != null) {
                    adHolder.setAd(ad);
                    callback.success(getAdParams().getAdId(), adHolder);
                }
            }

            @Override
            public void onRewardVideoCached() {
            }
        });
    }
}
