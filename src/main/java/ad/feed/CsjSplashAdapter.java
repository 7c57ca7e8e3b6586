/*
 * Adapts a mediated CSJ splash ad to the ExpressAdView contract. loadInto records the target
 * container and queues the caller's listener on adLoader, and onLoaded queues request parameters
 * on the same queue. As the RequestQueue.Sender, request builds the AdSlot, loads the splash, and
 * hands a rendered ad back through the queue callback; deliver then wires the SDK show, click and
 * close callbacks into reporting and the listener. Finally, the view is attached to the container
 * on a posted message. container, splashAd, shown and errorReported are shared instance state
 * across these calls.
 */
package ad.feed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

import ad.error.AdErrorType;
import ad.model.AdConfigResponse;
import ad.model.AdParams;
import ad.model.AdEventBuilder;
import ad.model.AdInfo;
import ad.request.AdRequestParams;

import ads.mediation.AdLoadObserver;
import ads.mediation.ExpressAdView;
import ads.mediation.ExpressAdView.ExpressAdListener;

import app.AdSdkManager;
import app.crypto.StringFogHelper;
import app.db.AdReporter;

import ad.factory.AdCache;
import ad.factory.AdViewHelper;
import ad.factory.BidEcpmTracker;

import ad.loader2.AdEcpmUtils;
import ad.loader2.DeviceInfoUtils;
import ad.loader2.AdUnitPicker;
import ad.loader2.ScreenUtils2;

import java.util.Locale;
import java.util.Map;

/**
 * 穿山甲开屏广告 Adapter。
 * 负责加载/展示 CSJSplashAd，并将回调桥接至 ExpressAdView.ExpressAdListener。
 */
public class CsjSplashAdapter extends BaseAdAdapter implements ExpressAdView, AdLoadObserver, RequestQueue.Sender<AdHolder<CSJSplashAd>, ExpressAdView.ExpressAdListener> {
    /**
     * Set in deliver from the queued holder; destroy releases its mediation manager.
     */
    private CSJSplashAd splashAd;
    /**
     * Set by loadInto before any delivery, so deliver and showSplashView use whichever container
     * was passed last.
     */
    private ViewGroup container;
    /**
     * Guards onSplashAdShow so reporting and onAdShow run at most once per adapter instance; it is
     * never reset here.
     */
    private boolean shown = false;
    /**
     * Queue keyed by channel and ad id that links request results to listeners; this class
     * supplies request and deliver as its Sender.
     */
    private final RequestQueue<AdHolder<CSJSplashAd>, ExpressAdListener> adLoader;
    /**
     * Latches after the first failure passed to a request callback; nothing here clears it.
     */
    private boolean errorReported;

    public CsjSplashAdapter(AdParams adParams, AdInfo adInfo, Activity activity) {
        super(adParams, adInfo, activity,false);
        // Replaces the base event builder so that every event reported by this adapter carries the
        // params and ad info.
        adEventBuilder = AdEventBuilder.create(adParams,1,getAdInfo());
        // A null ad id becomes an empty string, so the queue always gets a non-null key.
        adLoader = new RequestQueue<>(getAdInfo().getChannel(), 1, getAdInfo().getAdId() == null ? "" : getAdInfo().getAdId());
    }

    @Override
    public void destroy() {
        // Before any delivery there is no ad and nothing to release; the splashAd reference itself
        // is kept.
        if(splashAd!=null){
            MediationSplashManager mediationSplashManager = splashAd.getMediationManager();
            if (mediationSplashManager != null) {
                mediationSplashManager.destroy();
            }
        }
    }

    @Override
    public void show(ViewGroup adContainer, @NonNull ExpressAdListener listener) {
        // show is loadInto with stop=false, which first stops the queue.
        loadInto(adContainer, listener, false);
    }

    @Override
    public void loadInto(ViewGroup adContainer, @NonNull ExpressAdListener listener, boolean stop) {
        reportEvent(adEventBuilder, StringFogHelper.decrypt(new byte[]{}, new byte[]{}), StringFogHelper.decrypt(new byte[]{}, new byte[]{}),"");
        this.container = adContainer;
        // 确保容器可见；默认以 VISIBLE 展示。
        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }
        // When stop is false, adLoader.stop() runs before the listener is queued.
        if (!stop) {
            adLoader.stop();
        }
        adLoader.enqueueWithListener(this, listener);
    }

    @Override
    public void onLoaded(@NonNull AdRequestParams extra) {
        // Request parameters go to the same queue as listeners, and the queue pairs the two.
        adLoader.enqueue(this, extra);
    }

    @Override
    public void deliver(AdHolder<CSJSplashAd> adHolder, ExpressAdListener listener) {
        // The holder is filled only in onSplashRenderSuccess, so a null here means no rendered ad
        // reached the queue.
        splashAd = adHolder.get();
        if (splashAd == null) {
            fail(AdErrorType.SPLASH_UNKNOWN_ERROR.getErrorCode(), AdErrorType.SPLASH_UNKNOWN_ERROR.getMessage(), listener);
            return;
        }
        MediationBaseManager mediationManager = splashAd.getMediationManager();
        if(mediationManager != null){
            // Passes the mediation's best eCPM and cache list to the tracker for this holder;
            // reportLoss on show uses it later.
            BidEcpmTracker.getInstance(adHolder).update(mediationManager.getBestEcpm(),mediationManager.getCacheList());
        }
        splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                // The SDK may report a show more than once, but only the first one counts.
                if(shown){
                    return;
                }
                shown = true;
                MediationAdEcpmInfo showEcpm = AdEcpmUtils.getSplashEcpmInfo(csjSplashAd);
                String platform = null;
                String posId = null;
                String requestId = null;
                String ecpm = null;
                // Without eCPM info, platform, posId, requestId and ecpm stay null and are
                // reported and passed to onAdShow as null.
                if (showEcpm != null) {
                    platform = DeviceInfoUtils.normalizeName(showEcpm.getSdkName(),showEcpm.getCustomSdkName());
                    posId = showEcpm.getSlotId();
                    // The platform and code id are overwritten only when a platform name is found,
                    // but the ecpm is set whenever info exists.
                    if(!DeviceInfoUtils.isEmptyString(platform)){
                        adEventBuilder.platform(platform).codeId(posId).extValue(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                    }
                    requestId = showEcpm.getRequestId();
                    ecpm = showEcpm.getEcpm();
                    adEventBuilder.ecpm(ecpm);
                }
                String reportPlatform = platform;
                String reportPosId = posId;
                String reportEcpm = ecpm;
                // The same key built from platform and request id goes to both the show reporter
                // and the show event, so they can be matched to the click report.
                String mediationRequestKey = buildRequestKey(reportPlatform,requestId);
                Map<String,Object> viewInfo =  AdViewHelper.getViewInfo(csjSplashAd.getSplashView(),adEventBuilder.getPlatform());
                adEventBuilder.collectInfo(viewInfo);
                AdReporter.getInstance().reportShow(mediationRequestKey, 3, reportEcpm, reportPlatform);
                reportShowEvent(adEventBuilder,StringFogHelper.decrypt(new byte[]{}, new byte[]{}),StringFogHelper.decrypt(new byte[]{}, new byte[]{}),"",mediationRequestKey);
                AdCache.saveCounts(adEventBuilder.getType(),reportPlatform,reportEcpm);
                // Once the winning eCPM is known after the show, the bid tracker can report
                // losses.
                BidEcpmTracker.getInstance(adHolder).reportLoss(reportEcpm);
                if (listener != null) {
                    listener.onAdShow(reportPosId, reportEcpm);
                }
            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                MediationAdEcpmInfo showEcpm = AdEcpmUtils.getSplashEcpmInfo(csjSplashAd);
                String requestId = null;
                String platform = null;
                if (showEcpm != null) {
                    requestId = showEcpm.getRequestId();
                    platform = DeviceInfoUtils.normalizeName(showEcpm.getSdkName(),showEcpm.getCustomSdkName());
                }
                // The key is built the same way as in onSplashAdShow, so a click maps to the
                // matching show record.
                String mediationRequestKey = buildRequestKey(platform,requestId);
                AdReporter.getInstance().reportClick(mediationRequestKey, 3, platform);
                reportEvent(adEventBuilder,StringFogHelper.decrypt(new byte[]{}, new byte[]{}),StringFogHelper.decrypt(new byte[]{}, new byte[]{}),"");
                AdSdkManager.getInstance().reportPlatformResult(platform, 1);
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                if (listener != null) {
                    listener.onAdClose();
                }
            }
        });

        // The listener is set before this check, so the ad stays wired even when it cannot be
        // placed.
        if (container == null) {
            fail(AdErrorType.SPLASH_CONTAINER_INVISIBLE.getErrorCode(), AdErrorType.SPLASH_CONTAINER_INVISIBLE.getMessage(), listener);
            return;
        }
        // Posting defers the visibility check and attach until the container's pending layout and
        // window attachment have run.
        container.post(() -> showSplashView(listener));
    }

    private void showSplashView(ExpressAdListener listener) {
        // Both must be VISIBLE: the container may be VISIBLE while its window is hidden, for
        // example when the activity is in the background.
        if (container.getWindowVisibility() != View.VISIBLE || container.getVisibility() != View.VISIBLE) {
            fail(AdErrorType.SPLASH_CONTAINER_INVISIBLE.getErrorCode(), AdErrorType.SPLASH_CONTAINER_INVISIBLE.getMessage(), listener);
            return;
        }
        View splashView = splashAd.getSplashView();
        if (splashView != null) {
            // A View can have only one parent, so it is detached first; otherwise addView would
            // throw IllegalStateException.
            ViewParent parent = splashView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(splashView);
            }
            // Clears earlier content so that only the splash view fills the container; if
            // getSplashView returned null, nothing is added and no error is raised.
            container.removeAllViews();
            container.addView(splashView);
        }
    }

    @Override
    public void fail(int code, String message, ExpressAdListener listener) {
        // Each failure is recorded as an event with its message before the listener, if any, is
        // told.
        reportEvent(adEventBuilder,StringFogHelper.decrypt(new byte[]{}, new byte[]{}),StringFogHelper.decrypt(new byte[]{}, new byte[]{}),message);
        if (listener != null) {
            listener.onError(code, message);
        }
    }


    @Override
    public void request(RequestQueue.Callback2<AdHolder<CSJSplashAd>> callback) {
        AdHolder<CSJSplashAd> adHolder =new AdHolder<>();
        // A zero size means the full screen, for example a 1080×2340 screen with both params 0
        // gives a 1080×2340 image size.
        int adWidth = adParams.getAdWidth() == 0 ? ScreenUtils2.getScreenWidth(getActivity()) : adParams.getAdWidth();
        int adHeight = adParams.getAdHeight() == 0 ? ScreenUtils2.getScreenHeight(getActivity()) : adParams.getAdHeight();

        TTAdNative	gromoreAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        MediationAdSlot.Builder mediationAdSlotBuilder = new MediationAdSlot.Builder()
                .setMuted(false)
                .setVolume(1.0f)
                .setExtraObject(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), BidEcpmTracker.getInstance(adHolder).getParams())
                .setExtraObject(StringFogHelper.decrypt(new byte[]{}, new byte[]{}),AdCache.loadConfigCache(adEventBuilder.getType()))
                .setBidNotify(true)
                .setSplashShakeButton(adParams.isSplashShakeBtn())
        ;
        // 兜底代码位：仅在未强制瀑布流时从配置中读取
        String appId = AdUnitPicker.getPlatformId(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        // The fallback code is read only when a config exists and isForceWaterfall is not 1; at 1
        // it stays null and no fallback request is added.
        String splashBottomCode = null;
        AdConfigResponse.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if(adConfig != null && adConfig.getIsForceWaterfall()!=1){
            AdConfigResponse.UnitedEnable unEnable = adConfig.getCsj_unEnable();
            if(unEnable != null){
                splashBottomCode = unEnable.getSplashBottomCode();
            }
        }
        // Both the platform id and the fallback code must be non-empty; if either is missing, the
        // slot loads with mediation only.
        if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(splashBottomCode)) {
            mediationAdSlotBuilder.setMediationSplashRequestInfo(new MediationSplashRequestInfo(StringFogHelper.decrypt(new byte[]{}, new byte[]{}),splashBottomCode,appId ,null) {
            });
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getAdInfo().getAdId())
                .setImageAcceptedSize(adWidth, adHeight)
                .setUserID(AdSdkManager.getInstance().getDeviceId())
                .setMediationAdSlot(mediationAdSlotBuilder.build())
                .build();
        // The eCPM user data is attached after build, so it goes on the final slot sent to
        // loadSplashAd.
        AdEcpmUtils.setAdSlotEcpmUserData(adSlot);

        // The last argument, 3500, is the load timeout passed to the SDK.
        gromoreAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {

            }

            // The ad counts as ready only after render; load success alone leaves the holder
            // empty.
            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                // With a null callback, the rendered ad is neither stored nor forwarded.
                if (callback != null) {
                    adHolder.setValue(csjSplashAd);
                    callback.success(getAdInfo().getAdId(),adHolder);
                }
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
               notifyError(AdErrorType.SPLASH_LOAD_ERROR, csjAdError,callback);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                notifyError(AdErrorType.SPLASH_RENDER_ERROR, csjAdError,callback);
            }
        }, 3500);
    }

    /**
     * Load and render failures come through here, so only the first one reaches the callback.
     */
    private void notifyError(AdErrorType type, CSJAdError error, RequestQueue.Callback2<AdHolder<CSJSplashAd>> callback) {
        if (errorReported) {
            return;
        }
        errorReported = true;
        // The message is formatted in the default locale from the type's message and the SDK
        // error's code and text.
        String errMsg = String.format(Locale.getDefault(), StringFogHelper.decrypt(new byte[]{}, new byte[]{}), type.getMessage(), error.getCode(), error.getMsg());
        if (callback != null) {
            callback.error(type.getErrorCode(), errMsg);
        }
    }
}
