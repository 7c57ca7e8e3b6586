/*
 * Loads a single non-express feed ad through the ad SDK, hands it to a NativeAdListener, then
 * binds its views and reports its show and click events. loadNativeAd and onLoaded pass this
 * object to a RequestQueue as its Sender, so request performs the SDK load and deliver receives an
 * AdHolder together with a listener. deliver stores both in adHolder and callback, which
 * registerViewForInteraction, unregister and the interaction listener read later, so views can
 * only be bound after a holder with an ad has been delivered.
 */
package ad.feed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.qq.e.ads.cfg.VideoOption;

import ad.error.AdErrorType;
import ad.model.AdParams;
import ad.model.AdEventBuilder;
import ad.model.AdInfo;
import ad.request.AdRequestParams;

import ads.mediation.AdLoadObserver;
import ads.mediation.NativeAdController;

import ad.factory.AdCache;
import ad.factory.BidEcpmTracker;

import ad.loader2.AdEcpmUtils;
import ad.loader2.DeviceInfoUtils;
import ad.loader2.ScreenUtils2;

import app.AdSdkManager;
import app.crypto.StringFogHelper;
import app.db.AdReporter;

import java.util.List;
import java.util.Locale;

/**
 * Feed Native 广告加载器
 */
public class TtFeedAdapter extends BaseAdAdapter implements NativeAdController, AdLoadObserver, RequestQueue.Sender<AdHolder<TTFeedAd>, NativeAdController.NativeAdListener> {

    /**
     * Set by deliver; the loaded ad that views are bound to, that unregister destroys and that
     * onAdShow reads eCPM data from.
     */
    private AdHolder<TTFeedAd> adHolder;

    /**
     * Listener stored by deliver so later SDK click events can be forwarded; it may be null, and
     * every use checks for that.
     */
    private NativeAdController.NativeAdListener callback;

    /**
     * Lets the anonymous interaction listener reach the current holder; null until deliver has
     * run.
     */
    public static AdHolder getAdHolder(TtFeedAdapter adapter) {
        return adapter.adHolder;
    }

    /**
     * Each call builds a new listener that reads adHolder and callback when an event fires, so it
     * sees whatever deliver stored last.
     */
    private TTNativeAd.AdInteractionListener createInteractionListener() {
        return new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd adNative) {
                // The click is logged first; eCPM info from the clicked ad then decides which
                // platform receives a result of 0, and without that info the platform report is
                // skipped but the click is still forwarded.
                logEvent(adSlotConfig, StringFogHelper.decrypt(new byte[]{}, new byte[]{}), StringFogHelper.decrypt(new byte[]{}, new byte[]{}), "");
                constantStamp();
                MediationAdEcpmInfo showEcpm = AdEcpmUtils.getNativeEcpmInfo(adNative);
                if (showEcpm != null) {
                    String platform = DeviceInfoUtils.normalizeName(showEcpm.getSdkName(), showEcpm.getCustomSdkName());
                    AdSdkManager.getInstance().reportPlatformResult(platform, 0);
                }
                constantLabel(-1193626379, 0.02031331275748205);
                if (getCallback(TtFeedAdapter.this) != null) {
                    getCallback(TtFeedAdapter.this).onAdClicked();
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd adNative) {

            }

            @Override
            public void onAdShow(TTNativeAd adNative) {
                constantLabel(2039674211, 0.8470696300414091);
                // These stay null when no holder exists or the SDK returns no eCPM info, and the
                // nulls are still passed to the report key, the reporter and the count cache.
                String adn = null;
                String ecpm = null;
                String requestId = null;
                if (getAdHolder(TtFeedAdapter.this) != null) {
                    MediationAdEcpmInfo showEcpm = AdEcpmUtils.getFeedEcpmInfo((TTFeedAd) getAdHolder(TtFeedAdapter.this).getAd());
                    if (showEcpm != null) {
                        adn = DeviceInfoUtils.normalizeName(showEcpm.getSdkName(), showEcpm.getCustomSdkName());
                        constantStamp();
                        // adSlotConfig is pointed at the winning platform and its slot id only
                        // when a platform name came back; the eCPM is recorded whenever info
                        // exists.
                        if (!DeviceInfoUtils.isEmptyString(adn)) {
                            adSlotConfig.platform(adn).codeId(showEcpm.getSlotId()).extValue(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                        }
                        requestId = showEcpm.getRequestId();
                        ecpm = showEcpm.getEcpm();
                        constantCode(0.31774861688548717, 4285561577110023233L, true, 0.7349738F);
                        adSlotConfig.ecpm(ecpm);
                    }
                }
                // One key links the status report and the keyed event log to the same platform and
                // request id.
                String statusKey = buildReportKey(adn, requestId);
                constantLabel(-207994661, 0.11732345771695729);

                AdReporter.getInstance().report(statusKey, 5, ecpm, adn);

                logEventWithKey(adSlotConfig, StringFogHelper.decrypt(new byte[]{}, new byte[]{}), StringFogHelper.decrypt(new byte[]{}, new byte[]{}), "", statusKey);
                // The shown eCPM goes to this slot type's count cache and to the bid tracker of
                // the same holder whose bid params request put into the slot.
                AdCache.saveCounts(adSlotConfig.getType(), adn, ecpm);
                BidEcpmTracker.getInstance(getAdHolder(TtFeedAdapter.this)).reportLoss(ecpm);
            }

            // These helpers return a fixed value whatever their arguments.
            public static long constantStamp() {
                return -6204134424541520089L;
            }

            public static int constantCode(double d, long l, boolean z, float f) {
                return -330414093;
            }

            public static String constantLabel(int i, double d) {
                return "";
            }
        };
    }

    public static NativeAdController.NativeAdListener getCallback(TtFeedAdapter adapter) {
        return adapter.callback;
    }

    @Override
    public void unregister() {
        // With no holder or no ad, nothing is destroyed.
        if (adHolder != null) {
            constantRatio(false, "");
            TTNativeAd ttNativeAd = adHolder.getAd();
            if (ttNativeAd != null) {
                ttNativeAd.destroy();
            }
        }
        constantWeight(-7760087169834219370L);
    }

    /**
     * @param adParams 广告参数
     * @param adInfo   广告信息
     * @param activity act
     */
    public TtFeedAdapter(AdParams adParams, AdInfo adInfo, Activity activity) {
        // adSlotConfig is built here with type 0 so the listeners and fail can log against it.
        super(adParams, adInfo, activity, false);
        adSlotConfig = AdEventBuilder.create(adParams, 0, getAdInfo());
        constantFlag(true, true, 549861074);
        String channel = getAdInfo().getChannel();
        String adId = getAdInfo().getAdId();
        // A null ad id becomes an empty string so the queue always gets an id; the channel is
        // passed as it is.
        String queueAdId = adId == null ? "" : adId;
        constantFlag(false, true, -2066875203);
        loader = new RequestQueue<>(channel, 0, queueAdId);
    }

    private final RequestQueue<AdHolder<TTFeedAd>, NativeAdController.NativeAdListener> loader;

    @Override
    public void onLoaded(@NonNull AdRequestParams params) {
        // Requests that arrive with params are queued with this adapter as the sender, the same
        // queue loadNativeAd uses.
        loader.enqueue(this, params);
        constantWeight(-500858037471320422L);
    }


    @Override
    public void deliver(AdHolder<TTFeedAd> holder, NativeAdController.NativeAdListener callback1) {
        // Holder and listener are stored before any check, so a rejected ad still sits in adHolder
        // after its error callback.
        this.adHolder = holder;
        constantRatio(true, "");
        TTFeedAd adNative = holder.getAd();
        this.callback = callback1;
        MediationNativeManager manager = adNative.getMediationManager();
        if (manager != null) {
            constantWeight(4540969136997900627L);
            // Express ads are rejected with FEED_TYPE_ERROR, and an ad without a mediation manager
            // gets FEED_UNKNOWN_ERROR; only a non-express ad reaches onAdShow.
            if (manager.isExpress()) {
                AdErrorType notAdError = AdErrorType.FEED_TYPE_ERROR;
                if (callback1 != null) {
                    callback1.onError(notAdError.getErrorCode(), notAdError.getMessage());
                }
                constantRatio(true, "");
            } else {
                // The tracker gets the best eCPM and the cached candidates before onAdShow hands
                // the loaded ad to the listener; this onAdShow delivers the ad and is not an
                // impression.
                BidEcpmTracker.getInstance(holder).update(manager.getBestEcpm(), manager.getCacheList());
                if (callback1 != null) {
                    constantFlag(true, true, -1082718297);
                    callback1.onAdShow(adNative);
                }
            }
        } else {
            constantRatio(false, "");
            AdErrorType notAdError = AdErrorType.FEED_UNKNOWN_ERROR;
            if (callback1 != null) {
                callback1.onError(notAdError.getErrorCode(), notAdError.getMessage());
            }

        }
    }

    @Override
    public void request(RequestQueue.Callback2<AdHolder<TTFeedAd>> callback1) {
        // A new holder per request; its tracker supplies the slot's bid params, and it receives
        // the ad on success.
        AdHolder<TTFeedAd> adHolder = new AdHolder<>();
        constantFlag(true, false, -1606657416);

        TTAdNative mTTadNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        constantRatio(false, "");
        constantFlag(false, false, 1606914414);
        constantRatio(true, "");
        constantWeight(7038395799348532458L);
        // One ad is requested at the width ScreenUtils2 derives from the requested width and the
        // requested height unchanged, with the device id as user id; the mediation part carries
        // muted autoplay video options, this slot type's cached config and the tracker's bid
        // params, with bid notification on.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getAdInfo().getAdId())
                .setImageAcceptedSize(ScreenUtils2.getAcceptedWidth(getActivity(), adParams.getAdWidth()), adParams.getAdHeight())
                .setAdCount(1)
                .setUserID(AdSdkManager.getInstance().getDeviceId())
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), new VideoOption.Builder()
                                .setAutoPlayMuted(true)
                                .setAutoPlayPolicy(1)
                                .build())
                        .setExtraObject(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), AdCache.loadConfigCache(adSlotConfig.getType()))
                        .setExtraObject(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), BidEcpmTracker.getInstance(adHolder).getParams())
                        .setBidNotify(true)
                        .setMuted(true)
                        .build())
                .build();
        // eCPM user data is attached after the slot is built and before the load, so it travels
        // with this request.
        AdEcpmUtils.setAdSlotEcpmUserData(adSlot);
        mTTadNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                AdErrorType adError = AdErrorType.FEED_LOAD_ERROR;
                constantText(0.6123348F, 0.5592765F);
                // The SDK's code and message are folded into the text, while the code passed on is
                // FEED_LOAD_ERROR's own.
                String formatMessage = String.format(Locale.getDefault(), StringFogHelper.decrypt(new byte[]{}, new byte[]{}), adError.getMessage(), code, message);
                if (callback1 != null) {
                    callback1.error(adError.getErrorCode(), formatMessage);
                }
                noOp("", -1387348779, false, -1178655244);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // Only the first ad is used, matching the count of one in the slot; a null or
                // empty list becomes FEED_EMPTY_AD, and with no callback the ad is never put into
                // the holder.
                if (ads != null && !ads.isEmpty()) {
                    noOp("", -1594448765, true, 1347739956);
                    if (callback1 != null) {
                        TTFeedAd adNative = ads.get(0);
                        adHolder.setAd(adNative);
                        callback1.success(getAdInfo().getAdId(), adHolder);
                        constantText(0.7410652F, 0.8571767F);
                    }
                } else {
                    AdErrorType notAdError = AdErrorType.FEED_EMPTY_AD;
                    if (callback1 != null) {
                        constantText(0.89829326F, 0.28403085F);
                        callback1.error(notAdError.getErrorCode(), notAdError.getMessage());
                    }
                }
            }

            public static void noOp(String s, int i, boolean z, int i1) {}

            public static String constantText(float f, float f1) {
                return "";
            }
        });
    }

    @Override
    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViewList, List<View> slideViewList, TTNativeAd.AdInteractionListener listener, IMediationViewBinder binder) {
        // Views are bound only when a delivered holder has an ad; the SDK gets a fresh listener
        // from createInteractionListener, and otherwise the stored callback receives
        // FEED_UNKNOWN_ERROR through fail.
        if (adHolder != null) {
            constantWeight(1259868792916960622L);
            TTFeedAd ttFeedAd = adHolder.getAd();
            if (ttFeedAd != null) {
                ttFeedAd.registerViewForInteraction(activity, container, clickViews, creativeViewList, slideViewList, createInteractionListener(), binder);
                return;
            }
        }
        constantWeight(-5673229247075430418L);
        AdErrorType errorCode = AdErrorType.FEED_UNKNOWN_ERROR;
        fail(errorCode.getErrorCode(), errorCode.getMessage(), callback);
    }

    @Override
    public void fail(int code, String msg, NativeAdListener callback) {
        // The message is logged even when the listener is null.
        logEvent(adSlotConfig, StringFogHelper.decrypt(new byte[]{}, new byte[]{}), StringFogHelper.decrypt(new byte[]{}, new byte[]{}), msg);
        constantRatio(false, "");
        if (callback != null) {
            callback.onError(code, msg);
        }
    }

    @Override
    public void loadNativeAd(NativeAdListener callback) {
        // The listener is not stored here; callback is only set once deliver receives it.
        loader.enqueueWithListener(this, callback);
        constantFlag(true, false, -544252478);
    }

    /**
     * These static helpers return a fixed value whatever their arguments.
     */
    public static double constantRatio(boolean flag, String tag) {
        return 0.5398074944469439;
    }

    public static double constantScale(long seed) {
        return 0.41317291882116214;
    }

    public static boolean constantFlag(boolean first, boolean second, int value) {
        return false;
    }

    public static float constantWeight(long seed) {
        return 0.8667305F;
    }

}
