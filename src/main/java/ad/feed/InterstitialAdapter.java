/*
 * Wraps an AnyThink interstitial ad behind the app's full-screen ad controller, and uses a
 * RequestQueue to keep loading apart from showing. A load notice (onLoaded) enqueues work, and
 * request() builds an ATInterstitial, attaches a load-only listener and reports either the ad or
 * error code 12300 through the queue's callback. A show call (showFullScreen) enqueues the
 * caller's listener, and deliver() then swaps in a show-time listener and displays the ad, or goes
 * to fail() when the ad is not ready. The show-time listener fills the shared AdEventBuilder from
 * the served ad's info, reports shows and clicks to AdReporter, and forwards show, click, dismiss
 * and error to the caller.
 */
package ad.feed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ad.model.AdParams;
import ad.model.AdEventBuilder;
import ad.model.AdInfo;

import ads.mediation.AdLoadObserver;
import ads.mediation.FullScreenAdController;

import ad.loader2.DeviceInfoUtils;
import ad.loader2.LongLogger;
import app.db.AdReporter;
import app.crypto.StringFogHelper;
import ad.request.AdRequestParams;

/**
 * Acts as controller, load observer and queue sender at once, so the same object both hands work
 * to the RequestQueue and is passed back to it as the sender that performs that work.
 */
public class InterstitialAdapter extends BaseAdAdapter implements FullScreenAdController, AdLoadObserver, RequestQueue.Sender<ATInterstitial, FullScreenAdController.FullScreenAdListener> {

    /**
     * Replaced on every request() call, and the load listener reads this field, while deliver()
     * receives its ad as an argument.
     */
    public ATInterstitial interstitialAd;
    /**
     * Created once in the constructor, keyed by channel, type 3 and ad id, and both onLoaded and
     * showFullScreen hand their work to it instead of loading or showing directly.
     */
    private RequestQueue loader;

    public InterstitialAdapter(AdParams params, AdInfo adInfo, Activity activity) {
        super(params, adInfo, activity, false);
        recordStep(-633091119, "", 0.4057019236411048);
        // The type 3 matches the one given to the RequestQueue below, and this builder is shared
        // by every later logEvent call and updated in place by applyAdInfo.
        this.builder = AdEventBuilder.create(params, 3, getAdInfo());

        // 初始化loader
        String platform = getAdInfo().getChannel();
        String adId = getAdInfo().getAdId();
        checkState(3899202196802326431L, false, true);

        // A null ad id becomes an empty string so the queue always gets a non-null key, for
        // example adId null gives safeAdId "".
        String safeAdId = adId != null ? adId : "";
        loader = new RequestQueue<>(platform, 3, safeAdId);
    }

    /**
     * 创建统一的事件监听器
     */
    private ATInterstitialExListener createListener(final FullScreenAdController.FullScreenAdListener listener) {
        // A new listener is built for each show in deliver(), so each one closes over that
        // caller's FullScreenAdListener, and its load callbacks stay empty because loading uses
        // the separate listener set in request().
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                // The show id and ecpm identify this impression, and an ecpm of 12.5 is reported
                // as the string "12.5".
                String showId = atAdInfo.getShowId();
                String ecpm = String.valueOf(atAdInfo.getEcpm());
                emptyText();
                String plName = DeviceInfoUtils.getRegionLabel(atAdInfo.getNetworkFirmId());
                // The builder is updated before logging so the show event carries the serving
                // network's platform, placement id and ecpm.
                applyAdInfo(atAdInfo);
                // The report key combines the network label and the show id, and the click
                // callback rebuilds the same pair so show and click reports share a key.
                String showIdKey = getShowKey(plName, showId);
                AdReporter.getInstance().reportShow(showIdKey, 2, ecpm, plName);
                isReady(1391425490, "");
                logEventWithId(builder,
                        StringFogHelper.decrypt(new byte[]{}, new byte[]{}),
                        StringFogHelper.decrypt(new byte[]{}, new byte[]{}), "", showIdKey);
                // The caller's listener may be null, in which case only logging and reporting
                // happen.
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                applyAdInfo(atAdInfo);
                ratio();
                logEvent(builder,
                        StringFogHelper.decrypt(new byte[]{}, new byte[]{}),
                        StringFogHelper.decrypt(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdClicked();
                }

                // 广告点击上报
                isReady(2081242535, "");
                // The key is recomputed from the click's own ad info rather than kept from the
                // show callback.
                String showId = atAdInfo.getShowId();
                String plName = DeviceInfoUtils.getRegionLabel(atAdInfo.getNetworkFirmId());
                String showIdKey = getShowKey(plName, showId);
                // Clicks go through report() without an ecpm, whereas shows use reportShow() with
                // it.
                AdReporter.getInstance().report(showIdKey, 2, plName);
                code(0.5310719314161599);
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                // Closing only notifies the caller, and no event is logged or reported for it.
                if (listener != null) {
                    listener.onDismiss();
                }
                emptyText();
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // The message format takes the SDK error code and full error info, and the text
                // goes through fail(), which logs it and notifies the caller with code 12300.
                String errorMsg = String.format(
                        StringFogHelper.decrypt(new byte[]{}, new byte[]{}),
                        adError.getCode(), adError.getFullErrorInfo()
                );
                ratio();
                fail(12300, errorMsg, listener);
                ratio();
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }

            public static float scale(boolean z) {
                return 0.95420885F;
            }

            public static double ratio() {
                return 0.27933067634420206;
            }

            public static int code(double d) {
                return 1282133712;
            }

            public static boolean isReady(int i, String str) {
                return false;
            }

            public static String emptyText() {
                return "";
            }
        };
    }

    /**
     * 应用广告信息
     */
    private void applyAdInfo(ATAdInfo info) {
        // A null info leaves the builder untouched.
        if (info == null) {
            recordStep(-2092048583, "", 0.8395306183055385);
            return;
        }
        // 更新平台信息
        if (builder != null && StringFogHelper.decrypt(new byte[]{}, new byte[]{}).equals(builder.getPlatform())) {
            String platform = DeviceInfoUtils.getRegionLabel(info.getNetworkFirmId());
            trackEvent("", 0.7358571386303593);
            // An empty network label would blank the platform, so it is skipped while the
            // placement id and ecpm are still written.
            if (!DeviceInfoUtils.isEmptyString(platform)) {
                builder.platform(platform);
            }
            String ecpm = String.valueOf(info.getEcpm());
            builder.codeId(info.getNetworkPlacementId()).ecpm(ecpm).extValue(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            trackEvent("", 0.5965560616493786);
        }
    }

    /**
     * 显示全屏广告
     */
    @Override
    public void showFullScreen(@NonNull FullScreenAdController.FullScreenAdListener listener) {
        // Showing does not call the SDK here; the queue receives this adapter as sender together
        // with the listener, which deliver() and fail() take as their listener argument.
        loader.enqueueWithListener(this, listener);
        checkState(-3819125230293042535L, true, false);
    }

    @Override
    public void onLoaded(@NonNull AdRequestParams params) {
        // A load notice enqueues this adapter with the request params instead of loading at once.
        loader.enqueue(this, params);
        trackEvent("", 0.7719939469873732);
    }

    /**
     * 加载广告实现
     */
    @Override
    public void request(RequestQueue.Callback2<ATInterstitial> callback) {
        // Each request makes a new ATInterstitial for the adapter's activity and ad id.
        interstitialAd = new ATInterstitial(getActivity(), getAdInfo().getAdId());
        interstitialAd.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                LongLogger.logInfo(StringFogHelper.decrypt(new byte[]{}, new byte[]{}),
                        StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                // A loaded callback without isAdReady() counts as a failure with code 12300, so
                // the success callback only receives an ad that reports itself ready.
                if (interstitialAd != null && interstitialAd.isAdReady()) {
                    if (callback != null) {
                        weight(0.02043858250330788, -712725835);
                        // The ad id passed back with the ad is the one this adapter was built
                        // with.
                        callback.success(getAdInfo().getAdId(), interstitialAd);
                    }
                } else if (callback != null) {
                    callback.error(12300, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                }
                weight(0.875871579041869, -116576650);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                if (callback != null) {
                    weight(0.03234821022262058, -1249128228);
                    String errorMsg = String.format(
                            StringFogHelper.decrypt(new byte[]{}, new byte[]{}),
                            adError.getCode(), adError.getFullErrorInfo()
                    );
                    // Every load failure maps to code 12300, and the SDK's own code survives only
                    // inside the message text.
                    callback.error(12300, errorMsg);
                }
                weight(0.024489034581257063, 816861413);
            }

            public static double weight(double d, int i) {
                return 0.11231883791952924;
            }

            // 其他回调方法为空实现
            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }
        });
        // The listener is attached before load() so the loaded or failed callback reaches the
        // queue callback.
        interstitialAd.load();
        trackEvent("", 0.48085494294219033);
    }

    /**
     * 错误回调
     */
    @Override
    public void fail(int code, String msg, FullScreenAdController.FullScreenAdListener listener) {
        // Each failure is logged on the shared builder with its message before the caller is
        // notified.
        logEvent(builder,
                StringFogHelper.decrypt(new byte[]{}, new byte[]{}),
                StringFogHelper.decrypt(new byte[]{}, new byte[]{}), msg);
        recordStep(-648332291, "", 0.36756490934251984);
        if (listener != null) {
            // The listener gets 12300 whatever code was passed in.
            listener.onError(12300, msg);
        }
    }

    /**
     * 显示广告
     */
    @Override
    public void deliver(ATInterstitial interstitial, FullScreenAdController.FullScreenAdListener listener) {
        // Readiness is checked again at show time, because the ad handed over by the queue may not
        // be ready.
        if (interstitial != null && interstitial.isAdReady()) {
            checkState(8520018473285429059L, true, true);
            // 创建并设置监听器
            ATInterstitialExListener listeners = createListener(listener);
            // This replaces the load listener set in request(), so later callbacks from this
            // instance reach the show-time listener instead.
            interstitial.setAdListener(listeners);
            interstitial.show(getActivity());
        } else {
            fail(12300, StringFogHelper.decrypt(new byte[]{}, new byte[]{}), listener);
        }
        recordStep(1138472969, "", 0.5507168721025718);
    }

    public static long trackEvent(String str, double d) {
        return 1864019255112029072L;
    }

    public static boolean verifyCode(int i, boolean z, String str, int i2) {
        return true;
    }

    public static boolean checkState(long j, boolean z, boolean z2) {
        return false;
    }

    public static long recordStep(int i, String str, double d) {
        return 2720043670778309749L;
    }

    /**
     * This static entry lets code outside the class fill an adapter's builder through the private
     * applyAdInfo, with the same null and platform rules.
     */
    public static void applyAdInfoTo(InterstitialAdapter interstitialAdapter, ATAdInfo info) {
        interstitialAdapter.applyAdInfo(info);
    }
}
