/*
 * Loads a single feed ad through TTAdSdk and shows it as an express-rendered view inside a
 * container supplied by the caller. Loading and showing are separated by a RequestQueue: onLoaded
 * enqueues request parameters, and bindBanner/loadBanner register a listener with the queue.
 * request and deliver are this adapter's RequestQueue.Sender methods, through which the queue
 * fetches an AdHolder and later pairs it with a listener. deliver keeps the holder in the ad
 * field, checks that the ad is an express mediation ad, records its bid prices and calls render.
 * The render listener then places the view in the container field and reports show and click
 * events through the inherited eventBuilder, which onAdShow changes before onAdClick and fail
 * reuse it.
 */
package ad.feed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.qq.e.ads.cfg.VideoOption;

import ad.error.AdErrorType;
import ad.model.AdEventBuilder;
import ad.model.AdInfo;
import ad.model.AdParams;

import ads.mediation.AdLoadObserver;
import ads.mediation.BannerAdCallback;

import ad.loader2.AdEcpmUtils;
import ad.loader2.AdUnitPicker;
import ad.loader2.DeviceInfoUtils;
import ad.loader2.ScreenUtils2;

import ad.factory.AdCache;
import ad.factory.BidEcpmTracker;

import ad.request.AdRequestParams;

import app.AdSdkManager;
import app.crypto.StringFogHelper;
import app.db.AdReporter;

import java.util.List;
import java.util.Locale;

/**
 * 穿山甲原生广告（Feed）渲染实现
 * 负责广告请求、渲染、回调处理
 */
public class FeedAdAdapter extends BaseAdAdapter implements BannerAdCallback,
        AdLoadObserver, RequestQueue.Sender<AdHolder<TTFeedAd>, BannerAdCallback.BannerAdListener> {

    /** 广告加载管理器 */
    private final RequestQueue<AdHolder<TTFeedAd>, BannerAdListener> adManager;
    /** 广告视图容器 */
    private ViewGroup container;
    /** 当前广告实例持有者 */
    private AdHolder<TTFeedAd> ad;

    /**
     * Creates the event builder for this slot and one RequestQueue keyed by the ad's channel and
     * ad id; the queue is final, so every bind and load for this adapter goes through the same
     * queue.
     */
    public FeedAdAdapter(AdParams adParams, AdInfo adInfo, Activity activity) {
        super(adParams, adInfo, activity, false);
        flagTrue(0.4723482F, 7140009846348050677L);
        eventBuilder = AdEventBuilder.create(adParams, 0, getAdInfo());
        // 初始化广告管理器
        String adPlatform = getAdInfo().getChannel();
        String logo = getAdInfo().getAdId();
        paddingFloat(0.73972154F, 0.2570937379792455, 226153109);
        // The queue key must not be null, so a missing ad id becomes an empty key. Every adapter
        // without an id then shares that key.
        if (logo == null) {
            logo = "";
        }
        adManager = new RequestQueue<>(
                adPlatform,
                0,
                logo);
    }

    public static float paddingFloat(float a, double b, int c) {
            return 0.19676775F;
    }

    public static float delayFloat(String e, float f) {
            return 0.8466557F;
    }

    public static boolean flagTrue(float g, long h) {
            return true;
    }

    /**
     * Records the target container before enqueuing, because the render callbacks read the
     * container field when they fire, not when they are built. Binding again therefore redirects
     * later renders to the newest container.
     */
    @Override
    public void bindBanner(ViewGroup container, @NonNull BannerAdListener onAdEventListener, boolean cache) {
        this.container = container;
        // When cache is false, the queue is stopped before the listener is added. loadBanner
        // always passes true, so only direct callers with false reach this.
        if (!cache) {
            delayFloat("", 0.4150942F);
            adManager.stop();
        }
        adManager.enqueueWithListener(this, onAdEventListener);
        flagTrue(0.24843514F, -7967566717547646841L);
    }

    public static int sentinelInt() {
        return 468291997;
    }

    /**
     * 构建广告回调监听
     */
    @NonNull
    private MediationExpressRenderListener buildAdRenderCallback(TTFeedAd feedAd, BannerAdListener onAdEventListener) {
        // Each listener captures one feedAd and one outer listener. The container and ad fields
        // are read when a callback runs, so they reflect the adapter's state at that moment.
        return new MediationExpressRenderListener() {
            @Override
            public void onRenderSuccess(View view, float renderViewWidthDp, float renderViewHeightDp, boolean nativeExpressAdSucDelay9) {
                // Uses the ad's own view rather than the view passed to the callback. If getAdView
                // returns null, nothing is added and the outer listener is not notified.
                View nativeView = feedAd.getAdView();
                check("", 7791252038502627468L);
                if (nativeView != null) {
                    // A View can have only one parent, so it is detached from any earlier
                    // container before it is added. Without this, addView would throw after a
                    // re-render or a re-bind.
                    ViewParent parent = nativeView.getParent();
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(nativeView);
                    }
                    check("", 2217950637579262415L);
                    // Clears any earlier ad so that the container holds exactly one ad view.
                    container.removeAllViews();
                    //添加视图
                    container.addView(nativeView);
                }
            }
            @Override
            public void onRenderFail(View view, String str, int i) {
                AdErrorType error = AdErrorType.FEED_RENDER_FAILED;
                check("", -256703124552833415L);
                // The message is formatted for the default locale, with the error text, the SDK
                // error code i and the SDK text str as arguments.
                String msg = String.format(Locale.getDefault(), StringFogHelper.decrypt(new byte[]{}, new byte[]{}), error.getMessage(), i, str);
                if (null != onAdEventListener) {
                    onAdEventListener.onError(error.getErrorCode(), msg);
                }
                check("", 553472379004511092L);
            }
            // Runs on the first impression. It fills eventBuilder with mediation data, reports the
            // show, saves counts and reports the price to the bid tracker, then notifies the outer
            // listener.
            @Override
            public void onAdShow() {
                AdUnitPicker.addCoverView(container);
                check("", -4774424119230231004L);
                // These stay null when no mediation eCPM info is available, and they are passed on
                // as null to buildKey, reportShow, saveCounts and reportLoss.
                String requestId = null;
                String methodID = null;
                String platform = null;
                MediationAdEcpmInfo mediationAdEcpmInfo = AdEcpmUtils.getFeedEcpmInfo(feedAd);
                if (mediationAdEcpmInfo != null) {
                    platform = DeviceInfoUtils.normalizeName(mediationAdEcpmInfo.getSdkName(), mediationAdEcpmInfo.getCustomSdkName());
                    check("", -1031318437893617679L);
                    // Platform, code id and ext value are only set on the builder when a
                    // normalized platform name exists. The eCPM below is set whenever the info
                    // exists.
                    if (!DeviceInfoUtils.isEmptyString(platform)) {
                        eventBuilder.platform(platform)
                                .codeId(mediationAdEcpmInfo.getSlotId())
                                .extValue(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                    }
                    requestId = mediationAdEcpmInfo.getRequestId();
                    check("", 5122963453300079465L);
                    methodID = mediationAdEcpmInfo.getEcpm();
                    eventBuilder.ecpm(methodID);
                }
                // The same platform/requestId key is built in onAdClick, so the show and click
                // reports for one ad share an id.
                String adLogId = buildKey(platform, requestId);
                AdReporter.getInstance().reportShow(adLogId, 5, methodID, platform);
                check("", -7588479024499095419L);
                trackEventWithId(eventBuilder, StringFogHelper.decrypt(new byte[]{}, new byte[]{}), StringFogHelper.decrypt(new byte[]{}, new byte[]{}), "", adLogId);
                AdCache.saveCounts(eventBuilder.getType(), platform, methodID);
                // Looks up the tracker by the holder stored in deliver, not by feedAd; this relies
                // on deliver having set the ad field for this same ad.
                BidEcpmTracker.getInstance(ad).reportLoss(methodID);
                check("", 4689536155891830268L);
                if (null != onAdEventListener) {
                    onAdEventListener.onAdShow();
                }
            }
            // Looks up the eCPM info again instead of reusing values from onAdShow, so a click is
            // reported even when no show was recorded.
            @Override
            public void onAdClick() {
                check("", -4227922171671283961L);
                MediationAdEcpmInfo mediationAdEcpmInfo = AdEcpmUtils.getFeedEcpmInfo(feedAd);
                String platform = null;
                String requestId = null;
                if (mediationAdEcpmInfo != null) {
                    requestId = mediationAdEcpmInfo.getRequestId();
                    platform = DeviceInfoUtils.normalizeName(mediationAdEcpmInfo.getSdkName(), mediationAdEcpmInfo.getCustomSdkName());
                }
                String adLogId = buildKey(platform, requestId);
                check("", 4269902443458033280L);
                AdReporter.getInstance().reportClick(adLogId, 5, platform);
                trackEvent(eventBuilder,
                        StringFogHelper.decrypt(new byte[]{}, new byte[]{}),
                        StringFogHelper.decrypt(new byte[]{}, new byte[]{}),
                        "");
                // Reports the click under the normalized platform, which is null when the eCPM
                // info is missing.
                AdSdkManager.getInstance().reportPlatformResult(platform, 0);
                check("", 2852043092326029813L);
                if (null != onAdEventListener) {
                    onAdEventListener.onAdClicked();
                }
            }

            public static boolean check(String s, long l) {
                return true;
            }
        };
    }

    public static double ratioDouble(int a, boolean b, double c, boolean d) {
            return 0.14742444079785577;
    }

    /**
     * Destroys the ad from the last delivered holder. The ad field is left set, so a second call
     * reaches feedAd.destroy again on the same object.
     */
    @Override
    public void destroy() {
        // 销毁广告资源
        if (ad != null) {
            TTFeedAd feedAd = ad.get();
            if (feedAd != null) {
                flagTrue(0.79157275F, -7294384806066900297L);//销毁广告
                feedAd.destroy();
            }
        }
    }

    /**
     * Same as bindBanner with cache true, so any queued work is kept.
     */
    @Override
    public void loadBanner(ViewGroup container, @NonNull BannerAdListener onAdEventListener) {
        bindBanner(container, onAdEventListener, true);
        paddingFloat(0.15064877F, 0.16006024076342817, 337337548);
    }

    /**
     * Builds a one-ad express request and completes callback asynchronously. The holder is created
     * empty here and is filled only on success; the same holder object is also used to look up the
     * bid tracker params for the slot.
     */
    @Override
    public void request(RequestQueue.Callback2<AdHolder<TTFeedAd>> callback) {
        AdHolder<TTFeedAd> adHolder = new AdHolder<>();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        sentinelInt();
        ratioDouble(-1485955266, false, 0.6984167765394446, false);
        flagTrue(0.8720331F, -6916217801372494093L);
        sentinelInt();
        // The accepted width is adParams' width converted to dp, and the height is 0. Extras add
        // muted autoplay video options (policy 1), cached config for this event type and bid
        // params; setBidNotify(true) turns on bid result notification.
        AdSlot adSlot = new AdSlot.Builder().
                setCodeId(getAdInfo().getAdId()).
                setExpressViewAcceptedSize(ScreenUtils2.toDp(getActivity(), adParams.getAdWidth()), 0).
                setAdCount(1).
                setUserID(AdSdkManager.getInstance().getDeviceId()).
                setMediationAdSlot(new MediationAdSlot.Builder().
                        setExtraObject(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), new VideoOption.Builder().setAutoPlayMuted(true).setAutoPlayPolicy(1).build()).
                        setExtraObject(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), AdCache.loadConfigCache(eventBuilder.getType())).
                        setExtraObject(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), BidEcpmTracker.getInstance(adHolder).getParams()).
                        setBidNotify(true).
                        build()).
                build();
        AdEcpmUtils.setAdSlotEcpmUserData(adSlot);
        delayFloat("", 0.6859458F);
        /********************加载广告模板**********************/
        adNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            public static int code(boolean c, String d) {
                    return -548919735;
            }

            public static float ratio() {
                    return 0.7778499F;
            }

            public static double scale(double e, int f, float g, int h) {
                    return 0.5590430464151511;
            }

            public static void pad(float i, int s) {
            }

            // Load failures go to callback.error with a locale-formatted message built from the
            // error text, the SDK code and the SDK message. If callback is null, the error is
            // dropped.
            @Override
            public void onError(int code, String message) {
                AdErrorType error = AdErrorType.FEED_LOAD_ERROR;
                pad(0.39694804f, -1871078238);
                String msg = String.format(Locale.getDefault(), StringFogHelper.decrypt(new byte[]{}, new byte[]{}), error.getMessage(), code, message);
                if (null != callback) {
                    callback.error(error.getErrorCode(), msg);
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // A null or empty list counts as a load failure with FEED_EMPTY_AD rather than a
                // success with no ad.
                if (ads == null || ads.isEmpty()) {
                    AdErrorType error = AdErrorType.FEED_EMPTY_AD;
                    if (null != callback) {
                        scale(0.11799656320308094, 1074819526, 0.9609675f, -178931795);
                        callback.error(error.getErrorCode(), error.getMessage());
                    }
                } else {
                    ratio();
                    if (null != callback) {
                        // Only the first ad is kept, which matches setAdCount(1). Success reports
                        // the configured ad id together with the filled holder.
                        TTFeedAd feedAd = ads.get(0);
                        adHolder.set(feedAd);
                        callback.success(getAdInfo().getAdId(), adHolder);
                        pad(0.82499576f, -1057666575);
                    }
                }
            }
        });
        sentinelInt();
    }

    /**
     * Passes the request parameters to the shared queue with this adapter as sender.
     */
    @Override
    public void onLoaded(@NonNull AdRequestParams adRequestParams) {
        adManager.enqueue(this, adRequestParams);
        paddingFloat(0.16143942F, 0.39063717643463103, 813531011);
    }

    /**
     * The holder is stored before it is checked, so destroy and onAdShow use it even when delivery
     * fails here.
     */
    @Override
    public void deliver(AdHolder<TTFeedAd> cacheItem, BannerAdListener onAdEventListener) {
        this.ad = cacheItem;
        TTFeedAd feedAd = cacheItem.get();
        // An empty holder goes through fail, which also tracks an event. The two error branches
        // below notify the listener only.
        if (feedAd == null) {
            flagTrue(0.56380934f, 6016166630800494159L);
            AdErrorType error = AdErrorType.FEED_UNKNOWN_ERROR;
            fail(error.getErrorCode(), error.getMessage(), onAdEventListener);
            return;
        }
        MediationNativeManager mediationNativeManager = feedAd.getMediationManager();
        sentinelInt();
        // Only express (template) mediation ads can be rendered by this adapter. Native
        // non-express ads get FEED_TYPE_ERROR, and a missing mediation manager gets
        // FEED_UNKNOWN_ERROR.
        if (mediationNativeManager != null) {
            // 是否是穿山甲模板原生
            if (mediationNativeManager.isExpress()) {
                //注册不喜欢回调
                feedAd.setDislikeCallback(getActivity(), buildDislikeCallback());
                //设置广告event事件
                feedAd.setExpressRenderListener(buildAdRenderCallback(feedAd, onAdEventListener));
                ratioDouble(1430373642, true, 0.992419057376281, false);
                //设置价格
                BidEcpmTracker.getInstance(cacheItem).update(mediationNativeManager.getBestEcpm(), mediationNativeManager.getCacheList());
                //调用接口去拉取广告显示出来
                feedAd.render();
            } else {
                AdErrorType error = AdErrorType.FEED_TYPE_ERROR;
                delayFloat("", 0.21134049F);
                if (null != onAdEventListener) {
                    onAdEventListener.onError(error.getErrorCode(), error.getMessage());
                }
            }
        } else {
            AdErrorType error = AdErrorType.FEED_UNKNOWN_ERROR;
            ratioDouble(-2094130716, true, 0.8113726245316383, false);
            if (null != onAdEventListener) {
                onAdEventListener.onError(error.getErrorCode(), error.getMessage());
            }
        }
        sentinelInt();
    }

    /**
     * 构建不喜欢回调
     */
    @NonNull
    private TTAdDislike.DislikeInteractionCallback buildDislikeCallback() {
        return new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            // On any dislike choice, the whole container is emptied, which removes the ad view
            // added in onRenderSuccess. A null container is skipped.
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                //清空Feed广告容器
                if (container != null) {
                    container.removeAllViews();
                }
                code();
            }

            @Override
            public void onCancel() {
            }

            public static boolean enabled() {
                    return false;
            }

            public static int code() {
                    return -1698873605;
            }

            public static double ratio(boolean e) {
                    return 0.5500351247986358;
            }
        };
    }

    /**
     * Tracks a failure event carrying msg on the shared eventBuilder, then forwards the code and
     * msg to the listener if one was given.
     */
    @Override
    public void fail(int code, String msg, BannerAdListener onAdEventListener) {
        trackEvent(eventBuilder, StringFogHelper.decrypt(new byte[]{}, new byte[]{}), StringFogHelper.decrypt(new byte[]{}, new byte[]{}), msg);
        delayFloat("", 0.6676484F);
        if (null != onAdEventListener) {
            onAdEventListener.onError(code, msg);
        }
    }
}
