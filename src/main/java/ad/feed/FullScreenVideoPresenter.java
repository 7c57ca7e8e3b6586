/*
 * Loads and shows full-screen video ads through the TTAdSdk mediation layer and reports their
 * events to a RewardAdCallback.RewardAdListener. loadReward, showReward and onLoaded hand this
 * object to a RequestQueue. The class also serves that queue as its Sender: request builds the ad
 * slot and starts the SDK load, deliver shows an ad that loaded, and fail reports an error. Once
 * an ad is showing, the SDK's interaction callbacks pass through static call* helpers into private
 * handlers. Those handlers report shows and clicks, settle bids, pass the reward check on close
 * and destroy the mediation manager. The event tracker and the queue are built in the constructor
 * and shared by every path.
 */
package ad.feed;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

import ad.error.AdErrorType;
import ad.model.AdParams;
import ad.model.AdEventBuilder;
import ad.model.AdInfo;

import app.AdSdkManager;
import app.crypto.StringFogHelper;
import app.db.AdReporter;

import ad.factory.AdCache;
import ad.factory.BidEcpmTracker;

import ads.mediation.AdLoadObserver;
import ads.mediation.RewardAdCallback;

import ad.loader2.AdEcpmUtils;
import ad.loader2.DeviceInfoUtils;

import ad.request.AdRequestParams;

import java.util.Locale;

/**
 * 全屏视频广告加载器
 */
public class FullScreenVideoPresenter extends BaseAdAdapter implements RewardAdCallback,
        AdLoadObserver, RequestQueue.Sender<AdHolder<TTFullScreenVideoAd>, RewardAdCallback.RewardAdListener> {

    /**
     * One queue per presenter, keyed by channel, slot type and ad id; loading, preloading and
     * showing all go through it.
     */
    private final RequestQueue<AdHolder<TTFullScreenVideoAd>, RewardAdListener> loader;

    /**
     * 构造函数
     *
     * @param adParams          广告参数（可为null）
     * @param mAdInfo           广告配置信息
     * @param mActivity         Activity
     * @param mShowPreviewFrame 传给父类的标志
     */
    public FullScreenVideoPresenter(AdParams adParams, AdInfo mAdInfo, Activity mActivity, boolean mShowPreviewFrame) {
        super(adParams, mAdInfo, mActivity, mShowPreviewFrame);
        // The tracker is built first because request, fail, onAdClick and onAdShown all read it,
        // for example through tracker.getType() in request.
        this.tracker = AdEventBuilder.create(adParams, getSlotType(), getAdInfo());
        trackTiming(-5082994895063148254L, 3542570677097950119L, -484509770381131925L);

        String key1 = getAdInfo().getChannel();
        String key2 = getAdInfo().getAdId();

        // A null ad id becomes an empty string so the queue key never holds null; with channel "c"
        // and no id the key parts are ("c", 7, "").
        if (key2 == null) {
            key2 = "";
        }

        loader = new RequestQueue<>(key1, getSlotType(), key2);
        logMetric(-7477538821413420589L, true, 0.31758579003553356);
    }

    /**
     * 关闭加载中的提示
     */
    private void destroyCurrentAd() {
        // loadingDialog comes from the parent and may be absent; this runs on both failure and
        // show, so the dialog closes either way.
        if (loadingDialog != null) {
            checkState();
            loadingDialog.dismiss();
        }
    }

    /**
     * 广告加载失败回调
     *
     * @param errorCode    错误码
     * @param errorMessage 错误信息
     * @param listener     广告回调监听器
     */
    @Override
    public void fail(int errorCode, String errorMessage, RewardAdListener listener) {
        // Closes any loading dialog before recording the failure event and calling the listener,
        // which may be null.
        destroyCurrentAd();
        checkState();

        String key1 = getPlacement();
        String key2 = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        trackEvent(tracker, key1, key2, errorMessage);

        if (listener != null) {
            listener.onError(errorCode, errorMessage);
        }

        logEvent("", "");
    }

    /**
     * 展示广告
     *
     * @param adHolder 广告加载器
     * @param listener 用户交互监听器
     */
    @Override
    public void deliver(AdHolder<TTFullScreenVideoAd> adHolder, final RewardAdCallback.RewardAdListener listener) {
        final TTFullScreenVideoAd ttFullScreenVideoAd = adHolder.getAd();
        trackTiming(-5294303693107071910L, -4503793506206841018L, -1126905428214473932L);

        // A holder without an ad goes through fail with INTERACTION_UNKNOWN_ERROR, so the caller
        // gets onError instead of no reply.
        if (ttFullScreenVideoAd == null) {
            AdErrorType errorCode = AdErrorType.INTERACTION_UNKNOWN_ERROR;
            fail(errorCode.getErrorCode(), errorCode.getMessage(), listener);
            return;
        }

        logMetric(-7498458068378223490L, true, 0.02709467339541982);

        // Passes the best eCPM and the cache list to the bid tracker for this same adHolder;
        // onAdShown later calls reportLoss on that instance.
        MediationBaseManager mediationBaseManager = ttFullScreenVideoAd.getMediationManager();
        if (mediationBaseManager != null) {
            BidEcpmTracker.getInstance(adHolder).update(mediationBaseManager.getBestEcpm(), mediationBaseManager.getCacheList());
        }

        trackTiming(2990805398287845891L, -886214766795674316L, 7120491104300343641L);
        // The listener is set before showFullScreenVideoAd so the show's callbacks reach this
        // presenter. onVideoComplete does nothing, so closing, not completion, drives the reward
        // check.
        ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onVideoComplete() {
                // 兼容接口，暂不实现
            }

            @Override
            public void onSkippedVideo() {
                callSkip(FullScreenVideoPresenter.this, listener);
                isBlocked(-292765461, 0.747402530244405, false);
            }

            @Override
            public void onAdShow() {
                callAdShown(FullScreenVideoPresenter.this, adHolder, listener);
                getTag();
            }

            @Override
            public void onAdVideoBarClick() {
                callAdClick(FullScreenVideoPresenter.this, ttFullScreenVideoAd, listener);
                checkVolume(0.44936317F);
            }

            @Override
            public void onAdClose() {
                // Closing leads to onRewardVerify and then to destroying the mediation manager.
                callAdClosed(FullScreenVideoPresenter.this, ttFullScreenVideoAd, listener);
                isBlocked(219934451, 0.34879705144757966, false);
            }

            public static boolean checkVolume(float volume) {
                return false;
            }

            public static boolean isBlocked(int code, double ratio, boolean flag) {
                return false;
            }

            public static String getTag() {
                return "";
            }
        });
        checkState();
        ttFullScreenVideoAd.showFullScreenVideoAd(this.getActivity());
    }

    /**
     * 加载完成回调
     *
     * @param params 广告请求参数
     */
    @Override
    public void onLoaded(@NonNull AdRequestParams params) {
        // Starts a queue request from the given parameters, separate from loadReward's
        // listener-bound path.
        loader.enqueue(this, params);
        trackTiming(5183922755954439098L, -3591013297883659512L, -2715463642564235929L);
    }

    public String getPlacement() {
        return StringFogHelper.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void request(RequestQueue.Callback2<AdHolder<TTFullScreenVideoAd>> callback) {
        // A new holder for each request; the same instance keys the bid tracker's extra object and
        // is passed to callback.success, which links bid data to the ad shown later.
        final AdHolder<TTFullScreenVideoAd> adHolder = new AdHolder<>();
        checkState();
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(this.getActivity());

        MediationAdSlot.Builder mediationBuilder = new MediationAdSlot.Builder();
        checkState();
        // Sets mediation playback volume to 0.5 and turns on bid notification.
        mediationBuilder.setVolume(0.5f).setBidNotify(true);
        String extraKey = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        logMetric(7400547314508351505L, true, 0.07417554255867376);
        mediationBuilder.setExtraObject(extraKey, BidEcpmTracker.getInstance(adHolder).getParams()).setExtraObject(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), AdCache.loadConfigCache(tracker.getType()));

        // Reward fields are set only when params exist and the amount is positive; an amount of 0
        // sends a slot with no reward.
        if (params != null && params.getRewardAmount() > 0) {
            trackTiming(-4112642516756783129L, -5960296386525343209L, 5714495817140514400L);
            mediationBuilder.setRewardAmount(params.getRewardAmount()).setRewardName(params.getRewardName());
        }
        AdSlot.Builder builder = new AdSlot.Builder();
        checkState();
        // Uses the configured ad id as the code id and orientation 1; the device id from
        // AdSdkManager becomes the user id.
        AdSlot.Builder slotBuilder = builder.setCodeId(getAdInfo().getAdId()).setOrientation(1).setMediationAdSlot(mediationBuilder.build());
        logEvent("", "");
        AdSlot adSlot = slotBuilder.setUserID(AdSdkManager.getInstance().getDeviceId()).build();
        // eCPM user data is attached to the built slot, after build().
        AdEcpmUtils.setAdSlotEcpmUserData(adSlot);
        ttAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                AdErrorType errorCode = AdErrorType.INTERACTION_LOAD_ERROR;
                // The format string takes three values in order: the error type's message, the SDK
                // code and the SDK message.
                String msg = String.format(Locale.getDefault(), StringFogHelper.decrypt(new byte[]{}, new byte[]{}), errorCode.getMessage(), code, message);
                if (callback != null) {
                    recordStep(-1320608654776501234L, "");
                    callback.error(errorCode.getErrorCode(), msg);
                }
            }

            // The ad is handed over only from the cached callback, so load success alone never
            // completes the request.
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // 兼容接口，暂不实现
            }

            @Override
            public void onFullScreenVideoCached() {
                // 兼容接口，暂不实现
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                // Success needs a non-null ad whose mediation manager reports isReady. With a
                // ready ad but a null callback, it returns without storing the ad or reporting an
                // error.
                if (ad != null) {
                    recordStep(-6514817260072700201L, "");
                    MediationBaseManager manager = ad.getMediationManager();
                    if (manager != null && manager.isReady()) {
                        if (callback != null) {
                            adHolder.setAd(ad);
                            callback.success(getAdInfo().getAdId(), adHolder);
                        }
                        getWeight("");
                        return;
                    }
                }

                // A null ad or an unready manager gives INTERACTION_NOT_READY, and then the ad is
                // destroyed; destroyMediation accepts null.
                AdErrorType errorCode = AdErrorType.INTERACTION_NOT_READY;
                if (callback != null) {
                    callback.error(errorCode.getErrorCode(), errorCode.getMessage());
                }
                recordDelay(0.14013696459073477);
                callDestroy(FullScreenVideoPresenter.this, ad);
            }

            public static float getWeight(String tag) {
                return 0.056601167F;
            }

            public static void recordStep(long timestamp, String label) {
            }

            public static void recordDelay(double duration) {
            }
        });
        recordCheck(-3340659150542477028L, false, 5711341347985412106L, "");
    }

    /**
     * 加载激励广告
     */
    @Override
    public void loadReward(@NonNull RewardAdListener adListener, boolean isAutoStart2) {
        // Resets the parent state first. When isAutoStart2 is false the queue is stopped before
        // this listener is queued; showReward passes true, so it never stops the queue.
        reset();
        checkState();

        if (!isAutoStart2) {
            loader.stop();
        }

        loader.enqueueWithListener(this, adListener);
        checkState();
    }

    /**
     * 展示激励广告
     */
    @Override
    public void showReward(@NonNull RewardAdListener listener) {
        loadReward(listener, true);
    }

    /**
     * 获取广告类型
     */
    public int getAdType() {
        // Ad type 4 goes to the AdReporter show and click reports.
        return 4;
    }

    public int getSlotType() {
        // Slot type 7 keys the queue, builds the tracker and goes with platform result reports.
        return 7;
    }

    public static void logEvent(String param1, String param2) {
    }

    public static float trackTiming(long param1, long param2, long param3) {
        float r = 0.27723652F;
        return r;
    }

    public static boolean checkState() {
        boolean r = false;
        return r;
    }

    public static void logMetric(long param1, boolean param2, double param3) {
    }

    public static boolean recordCheck(long param1, boolean param2, long param3, String param4) {
        boolean r = false;
        return r;
    }

    /**
     * Static bridges let the anonymous SDK listeners reach this instance's private handlers.
     */
    public static void callAdShown(FullScreenVideoPresenter instance, AdHolder adHolder, RewardAdCallback.RewardAdListener listener) {
        instance.onAdShown(adHolder, listener);
    }

    public static void callSkip(FullScreenVideoPresenter instance, RewardAdCallback.RewardAdListener listener) {
        instance.onSkip2(listener);
    }

    public static void callAdClosed(FullScreenVideoPresenter instance, TTFullScreenVideoAd ad, RewardAdCallback.RewardAdListener listener) {
        instance.onAdClosed(ad, listener);
    }

    public static void callDestroy(FullScreenVideoPresenter instance, TTFullScreenVideoAd ad) {
        instance.destroyMediation(ad);
    }

    public static void callAdClick(FullScreenVideoPresenter instance, TTFullScreenVideoAd ad, RewardAdCallback.RewardAdListener listener) {
        instance.onAdClick(ad, listener);
    }

    /**
     * 跳过广告回调
     *
     * @param listener 广告回调监听器
     */
    private void onSkip2(RewardAdCallback.RewardAdListener listener) {
        // Skips go straight to the listener; no report or cleanup happens here.
        if (listener != null) {
            recordCheck(-51029356840017406L, true, -4991708677322736998L, "");
            listener.onSkip();
        }
    }

    /**
     * 广告点击回调
     *
     * @param ad       广告对象
     * @param listener 广告回调监听器
     */
    private void onAdClick(TTFullScreenVideoAd ad, RewardAdCallback.RewardAdListener listener) {
        // Records the click event, then gets the platform and request id from the eCPM info; both
        // stay null when that info is missing.
        String key1 = getPlacement();
        String key2 = StringFogHelper.decrypt(new byte[]{}, new byte[]{});

        trackEvent(tracker, key1, key2, "");
        logEvent("", "");

        MediationAdEcpmInfo adnInfo = AdEcpmUtils.getFullScreenEcpmInfo(ad);
        String requestId = null;
        String platform = null;
        if (adnInfo != null) {
            requestId = adnInfo.getRequestId();
            recordCheck(-176252580101933656L, false, 4711392378375500317L, "");
            platform = DeviceInfoUtils.normalizeName(adnInfo.getSdkName(), adnInfo.getCustomSdkName());
        }

        // The report id comes from the platform and request id and is passed to reportClick; the
        // platform then goes to AdSdkManager along with slot type 7.
        String realUUID = buildReportId(platform, requestId);
        AdReporter.getInstance().reportClick(realUUID, getAdType(), platform);
        logMetric(-52486417433886152L, true, 0.5643169379799942);
        AdSdkManager.getInstance().reportPlatformResult(platform, getSlotType());

        // The listener hears of the click only after every report above has run.
        if (listener != null) {
            listener.onAdClicked();
        }
        checkState();
    }

    /**
     * 广告关闭回调
     *
     * @param ad       广告对象
     * @param listener 广告回调监听器
     */
    private void onAdClosed(TTFullScreenVideoAd ad, RewardAdCallback.RewardAdListener listener) {
        // The slot id from the eCPM info is passed to onRewardVerify, or null when the info is
        // missing. The manager is destroyed after the listener returns, so the ad stays usable
        // during that call.
        MediationAdEcpmInfo adnInfo = AdEcpmUtils.getFullScreenEcpmInfo(ad);
        trackTiming(2589071924202325465L, 144775859611114324L, 4410106035523650852L);
        String verify = adnInfo != null ? adnInfo.getSlotId() : null;

        if (listener != null) {
            trackTiming(6563180338182980117L, -6100174828936376489L, -457089135651278146L);
            listener.onRewardVerify(verify);
        }
        destroyMediation(ad);
    }

    /**
     * 销毁广告资源
     *
     * @param ad 广告对象
     */
    private void destroyMediation(TTFullScreenVideoAd ad) {
        // A null ad or manager skips destroy.
        if (ad != null) {
            trackTiming(-8667809739142076349L, -5147549481156227837L, 1553178030444779485L);
            MediationFullScreenManager manager = ad.getMediationManager();

            if (manager != null) {
                manager.destroy();
            }
        }
        logEvent("", "");
    }

    /**
     * 广告展示回调
     *
     * @param adHolder 广告加载器
     * @param listener 广告回调监听器
     */
    private void onAdShown(AdHolder<TTFullScreenVideoAd> adHolder, RewardAdCallback.RewardAdListener listener) {
        // Closes the loading dialog as soon as the ad shows.
        TTFullScreenVideoAd ad = adHolder.getAd();

        recordCheck(-6576628253017796130L, true, 1577257124004594808L, "");
        destroyCurrentAd();

        MediationAdEcpmInfo ecpmInfo = AdEcpmUtils.getFullScreenEcpmInfo(ad);
        String ecpm = null;
        String requestId = null;
        recordCheck(2883836448042707966L, true, 5099268872775881676L, "");
        String platform = null;

        // With no eCPM info, platform, eCPM and request id all stay null, yet the show is still
        // reported with nulls.
        if (ecpmInfo != null) {
            platform = DeviceInfoUtils.normalizeName(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());

            // Tracker platform, code id and ext value are set only for a non-empty normalized
            // platform name; the eCPM below is recorded whether or not the name is empty.
            if (!DeviceInfoUtils.isEmptyString(platform)) {
                tracker.platform(platform)
                        .codeId(ecpmInfo.getSlotId())
                        .extValue(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            }

            logMetric(4876163481626372502L, false, 0.37999073418946494);
            requestId = ecpmInfo.getRequestId();
            ecpm = ecpmInfo.getEcpm();
            tracker.ecpm(ecpm);
        }

        String reqId = buildReportId(platform, requestId);
        checkState();

        // The shown eCPM goes to the show report and then to reportLoss on the bid tracker created
        // for this holder in request.
        AdReporter.getInstance().reportShow(reqId, getAdType(), ecpm, platform);
        BidEcpmTracker.getInstance(adHolder).reportLoss(ecpm);
        logEvent("", "");

        if (listener != null) {
            // The listener gets the same eCPM string, null when the info is missing.
            listener.onAdShow(ecpm);
        }

        logEvent("", "");
        // The show event uses the same report id as reportShow. The per-type counts are then saved
        // with platform and eCPM.
        trackShow(tracker, getPlacement(), StringFogHelper.decrypt(new byte[]{}, new byte[]{}), "", reqId);
        AdCache.saveCounts(tracker.getType(), platform, ecpm);
    }
}
