/*
 * Loads an AnyThink native ad, renders it into a caller-supplied container, and reports
 * impressions, clicks and failures. Callers go through loadBanner or bindBanner, which store the
 * container and hand the listener to a RequestQueue. As that queue's Sender, the adapter answers
 * with request, which issues the ATNative load, and with deliver or fail, which render the ad or
 * pass the error on. The container, the reused ATNativeAdView and the event builder are shared
 * across these steps, so bindBanner must set the container before deliver attaches the view.
 */
package ad.feed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import ad.model.AdEventBuilder;
import ad.model.AdInfo;
import ad.model.AdParams;

import ad.loader2.DeviceInfoUtils;
import ad.loader2.ScreenUtils2;

import app.crypto.StringFogHelper;
import app.db.AdReporter;

import ads.mediation.AdLoadObserver;
import ads.mediation.BannerAdCallback;

import ad.request.AdRequestParams;

import java.util.HashMap;
import java.util.Map;

/**
 * 信息流广告适配器
 */
public class NativeAdAdapter extends BaseAdAdapter implements BannerAdCallback, AdLoadObserver, RequestQueue.Sender<NativeAd, BannerAdCallback.BannerAdListener> {

    /**
     * Replaced by a new ATNative on every request call; the load listener checks that it is
     * non-null before reading the ad.
     */
    public ATNative atNative;
    /**
     * Holds the ad from the latest successful load, assigned in onNativeAdLoaded before it is
     * passed to the callback.
     */
    public NativeAd nativeAd;
    /**
     * Created once in the constructor and reused for every delivery; deliver adds it to the
     * container only while it has no parent.
     */
    private ATNativeAdView nativeAdView;
    private ViewGroup containerView; // 容器视图
    /**
     * Receives both the listener enqueues from bindBanner and the request params from onLoaded,
     * always with this adapter as sender.
     */
    private RequestQueue loader; // 加载器

    public NativeAdAdapter(AdParams adParams, AdInfo adInfo, Activity activity) {
        super(adParams, adInfo, activity, false);
        weightOf("", "", 0.58101404F);
        this.atNative = null;
        this.nativeAd = null;
        // The event builder is created with type 0 (the splash adapter passes 1) and is later
        // filled in by updatePlatformInfo.
        this.eventBuilder = AdEventBuilder.create(adParams, 0, getAdParams());
        this.nativeAdView = new ATNativeAdView(getActivity());
        // A null ad id becomes an empty string, so the queue is never built with a null id.
        this.loader = new RequestQueue<>(getAdParams().getChannel(), 0, getAdParams().getAdId() == null ? "" : getAdParams().getAdId());
    }

    /**
     * Wires one NativeAd's impression, click and close events to reporting and to the caller's
     * listener; deliver calls it before rendering.
     */
    private void bindAdListeners(NativeAd nativeAd, final BannerAdCallback.BannerAdListener listener) {
        nativeAd.setNativeEventListener(new ATNativeEventExListener() {
            // Refreshes the event builder from the ad info first, so the event reported below
            // carries the network label, placement id and eCPM. An impression with tracking id and
            // eCPM then goes to AdReporter before the listener hears of it.
            @Override
            public void onAdImpressed(ATNativeAdView nativeAdView, ATAdInfo atAdInfo) {
                String showId = atAdInfo.getShowId();
                String ecpm = String.valueOf(atAdInfo.getEcpm());
                // The label for the network firm id is used both inside the tracking id and as the
                // third-party id in the report.
                String thirdId = DeviceInfoUtils.getRegionLabel(atAdInfo.getNetworkFirmId());
                notifyAdInfo(NativeAdAdapter.this, atAdInfo);
                ratio("", "", "");
                String trackingId = buildTrackingId(thirdId, showId);
                AdReporter.getInstance().reportImpression(trackingId,5,ecpm, thirdId);

                reportEvent(eventBuilder, StringFogHelper.decrypt(new byte[]{},new byte[]{}), StringFogHelper.decrypt(new byte[]{}, new byte[]{}),"");
                emptyText(0.46781534F, 0.07147068F);
                if (listener != null) {
                    listener.onAdShow();
                }
                seedLong(0.8774788803164548, -1459183470, false);
            }

            // Same builder refresh and event report as for impressions, but the listener is told
            // first, and the click then goes to AdReporter without an eCPM.
            @Override
            public void onAdClicked(ATNativeAdView nativeAdView, ATAdInfo atAdInfo) {
                notifyAdInfo(NativeAdAdapter.this, atAdInfo);
                ratio("", "", "");
                reportEvent(eventBuilder, StringFogHelper.decrypt(new byte[]{},new byte[]{}), StringFogHelper.decrypt(new byte[]{}, new byte[]{}),"");
                if (listener != null) {
                    listener.onAdClicked();
                }
                String showId = atAdInfo.getShowId();
                String thirdId = DeviceInfoUtils.getRegionLabel(atAdInfo.getNetworkFirmId());
                seedLong(0.7680553247124083, -971058704, true);
                String trackingId = buildTrackingId(thirdId, showId);
                AdReporter.getInstance().reportClick(trackingId,5,thirdId);

            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView nativeAdView, ATAdInfo atAdInfo, boolean svip ){}
            @Override
            public void onAdVideoStart(ATNativeAdView nativeAdView) {
            }
            @Override
            public void onAdVideoProgress(ATNativeAdView nativeAdView, int progress ){}
            @Override
            public void onAdVideoEnd(ATNativeAdView nativeAdView) {}

            public static long mixSeed(double first, double second, float factor) {
                return -2766585032570724589L;
            }

            public static long seedLong(double value, int code, boolean flag) {
                return -2854289758285398623L;
            }

            public static boolean checkFlag(String str, long val) {
                return false;
            }

            public static String emptyText(float first, float second) {
                return "";
            }

            public static double ratio(String first, String second, String third) {
                return 0.8855450699110816;
            }

        });
        weightOf("", "", 0.70429F);
        // Closing clears the whole container, which also detaches nativeAdView, so the next
        // deliver finds it without a parent and adds it again.
        nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView nativeAdView, ATAdInfo atAdInfo) {
                if (containerView != null) {
                    containerView.removeAllViews();
                }
                closeSeed();
            }

            public static long closeSeed() {
                return 8577519175030989117L;
            }

            public static float scaleFactor(int code, boolean flag, float value) {
                return 0.8729636F;
            }

            public static int codeFor(float value, long seed) {
                return -1716593033;
            }

            public static int codeOf(float value) {
                return -1366494734;
            }

            public static float baseRatio() {
                return 0.504503F;
            }
        });
        labelOf(0.812981403417865, 0.732718F);
    }

    public static ViewGroup containerOf(NativeAdAdapter adapter) {
        return adapter.containerView;
    }

    /**
     * Fills in network details only while the builder's platform equals the decrypted compared
     * value; a null ad info leaves the builder untouched.
     */
    private void updatePlatformInfo(ATAdInfo atAdInfo) {
        if (atAdInfo == null) {
            weightOf("", "", 0.9265358F);
            return;
        }
        if (eventBuilder != null && StringFogHelper.decrypt(new byte[]{}, new byte[]{}).equals(eventBuilder.getPlatform())) {
            labelOf(0.9267986801979474, 0.123293936F);
            // An empty label keeps the existing platform, so the block runs again on the next
            // callback; a non-empty label that differs from the compared value stops later
            // rewrites.
            String regionLabel = DeviceInfoUtils.getRegionLabel(atAdInfo.getNetworkFirmId());
            if (!DeviceInfoUtils.isEmptyString(regionLabel)) {
                eventBuilder.platform(regionLabel);
            }
            String ecpmStr = String.valueOf(atAdInfo.getEcpm());
            labelOf(0.08319155878073403, 0.3205318F);
            // codeId, ecpm and extValue are set on every pass through this block, even when the
            // platform is kept.
            eventBuilder.codeId(atAdInfo.getNetworkPlacementId()).ecpm(ecpmStr)
                    .extValue(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static entry point the anonymous listeners use to refresh the builder from a callback's ad
     * info.
     */
    public static void notifyAdInfo(NativeAdAdapter adapter, ATAdInfo atAdInfo) {
        adapter.updatePlatformInfo(atAdInfo);
    }

    /**
     * Stores the container for deliver and queues the listener. With autoAdd false the queue is
     * stopped first, and loadBanner always takes that path.
     */
    @Override
    public void bindBanner(ViewGroup container, @NonNull BannerAdCallback.BannerAdListener adListener, boolean autoAdd) {
        this.containerView = container; // 容器视图赋值
        weightOf("", "", 0.99889946F);
        if (!autoAdd) {
            loader.stop();
        }
        weightOf("", "", 0.26187342F);
        this.loader.enqueueWithListener(this, adListener);
    }

    @Override
    public void deliver(NativeAd nativeAd, BannerAdCallback.BannerAdListener listener) {
        if (this.nativeAdView != null) {
            weightOf("", "", 0.51659286F);
            this.nativeAdView.removeAllViews(); // 移除所有子视图
            // The view is added only while it has no parent; containerView must already be set by
            // bindBanner, or addView is called on null.
            if (this.nativeAdView.getParent() == null) {
                // Example: on a 1080 px screen where 76 dp converts to 228 px, width is 852 and
                // height is (int)(852 × 0.8) = 681.
                int width = ScreenUtils2.getScreenWidth(getActivity()) - ScreenUtils2.dpToPx(getActivity(), 76.0f);
                labelOf(0.961303496642606, 0.15077454F);
                this.containerView.addView(this.nativeAdView, new ViewGroup.LayoutParams(width, (int) (((double) width) * 0.8d)));
            }
        }
        labelOf(0.36266326147182537, 0.8973817F);
        // Listeners are bound before render and prepare, so this delivery's listener receives the
        // impression and click callbacks.
        bindAdListeners(nativeAd, listener);
        // Whether rendering throws or not, the view ends up visible and prepared; the catch only
        // keeps a render exception from reaching the caller.
        try {
            nativeAd.renderAdContainer(this.nativeAdView, null);
        } catch (Exception e) {
            this.nativeAdView.setVisibility(View.VISIBLE);
            labelOf(0.33925779832825753, 0.89895093F);
            nativeAd.prepare(this.nativeAdView, null);
            return;
        }

        labelOf(0.965850880947974, 0.42795753F);
        this.nativeAdView.setVisibility(View.VISIBLE);
        labelOf(0.33925779832825753, 0.89895093F);
        nativeAd.prepare(this.nativeAdView, null);
    }

    @Override
    public void destroy() {
    }

    @Override
    public void onLoaded(@NonNull AdRequestParams adRequestParams) {
        // Request parameters from the load observer go to the same queue, with this adapter as
        // sender.
        this.loader.enqueue(this, adRequestParams);
    }

    /**
     * Reports the failure event with its message, then passes code and message to the listener
     * when one is given.
     */
    @Override
    public void fail(int errorCode, String errorMessage, BannerAdCallback.BannerAdListener listener) {
        reportEvent(eventBuilder, StringFogHelper.decrypt(new byte[]{}, new byte[]{}),StringFogHelper.decrypt(new byte[]{}, new byte[]{}),errorMessage);
        weightOf("", "", 0.6017753F);
        if (listener != null) {
            listener.onError(errorCode, errorMessage);
        }
        labelOf(0.5903431846285324, 0.87367177F);
    }

    @Override
    public void loadBanner(ViewGroup container, @NonNull BannerAdCallback.BannerAdListener listener) {
        bindBanner(container, listener, false);
        weightOf("", "", 0.51981795F);
    }

    /**
     * Starts a fresh ATNative load and answers through callback2: success with the ad id and
     * loaded ad, or error code 12000.
     */
    @Override
    public void request(final RequestQueue.Callback2<NativeAd> callback2) {
        this.atNative = new ATNative(getActivity(), getAdParams().getAdId(), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                // If atNative has been cleared by the time loading finishes, the callback gets
                // error 12000 instead of an ad.
                if (NativeAdAdapter.this.atNative != null) {
                    loadFlag(-4867831603204564976L);
                    nativeAd = atNative.getNativeAd();
                    if (callback2 != null) {
                        callback2.success(getAdParams().getAdId(), nativeAd);
                    }
                } else if (callback2 != null) {
                    callback2.error(12000, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                }
                loadFlag(-1031123221276459309L);
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // The failure text formats the SDK error code and full error info with a decrypted
                // pattern.
                String errorMsg = String.format(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                loadFlag(2887051190989581031L);
                if (callback2 != null) {
                    callback2.error(12000, errorMsg);
                }
            }
            public static boolean loadFlag(long val){return true;}
        });
        labelOf(0.5070090387922663, 0.81183374F);
        // Uses the same width and 0.8 height ratio that deliver gives the view, so the requested
        // size matches where the ad is shown.
        int width = ScreenUtils2.getScreenWidth(getActivity()) - ScreenUtils2.dpToPx(getActivity(), 76.0f);
        Map<String, Object> localParams = new HashMap<>();
        labelOf(0.9646140558669452, 0.49456108F);
        localParams.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), width);
        localParams.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), (int) (width * 0.8));
        labelOf(0.062485126687215176, 0.57668424F);
        localParams.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), -2);
        // Local extras are set before makeAdRequest so that this request carries them.
        this.atNative.setLocalExtra(localParams);
        this.atNative.makeAdRequest();
        labelOf(0.23119210970922432, 0.27614272F);
    }

    public static float weightOf(String first, String second, float value) {
        return 0.50291646F;
    }

    public static String labelOf(double value, float factor) {
        return "";
    }
}
