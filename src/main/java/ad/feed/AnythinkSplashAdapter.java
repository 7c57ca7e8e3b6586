/*
 * Loads and shows a splash ad through ATSplashAd, with each load run through a RequestQueue.
 * loadInto checks that the container is visible, may stop the queue, and then enqueues this
 * adapter with the listener. As a RequestQueue.Sender, request builds and loads an ATSplashAd
 * whose outcome goes to the queue's callback, while deliver and fail receive either the loaded ad
 * or an error together with the listener. deliver swaps in the show-time listener from
 * createExListener and shows the ad in the stored container once. The container, splashAd,
 * isAdShown and eventBuilder are shared across these steps.
 */
package ad.feed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import ad.model.AdEventBuilder;
import ad.model.AdInfo;
import ad.model.AdParams;

import ad.factory.AdViewHelper;
import ad.loader2.DeviceInfoUtils;
import ad.loader2.LongLogger;
import app.crypto.StringFogHelper;
import app.db.AdReporter;

import ads.mediation.AdLoadObserver;
import ads.mediation.ExpressAdView;

import ad.request.AdRequestParams;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class AnythinkSplashAdapter extends BaseAdAdapter implements ExpressAdView,
        AdLoadObserver, RequestQueue.Sender<ATSplashAd, ExpressAdView.ExpressAdListener> {

    /**
     * Replaced on every request call; onAdLoaded hands this field to the callback, so it returns
     * the ad built most recently.
     */
    public ATSplashAd splashAd;
    /**
     * Built from the channel as request id, the value 1 and the ad id, and used as a raw type.
     */
    private RequestQueue loader;
    /**
     * Set once deliver shows an ad and never reset in this class, so any later delivery is
     * ignored.
     */
    private boolean isAdShown;
    /**
     * Load timeout, 10 000 ms, passed to the ATSplashAd constructor.
     */
    private static final int TIMEOUT_MS = 10000;
    /**
     * Set by loadInto and used to show the ad, to collect view info on show, and to post load
     * errors to its thread.
     */
    private ViewGroup container;
    public AnythinkSplashAdapter(AdParams params, AdInfo adInfo, String adLocation,
                                 Activity activity) {
        super(params, adInfo, activity, false);
        this.isAdShown = false;
        eventBuilder = AdEventBuilder.create(params, 1, getAdInfo());

        String requestId = getAdInfo().getChannel();
        String adUnitId = getAdInfo().getAdId();
        // A null ad id becomes an empty string, so the queue always gets a non-null unit id.
        if (adUnitId == null) adUnitId = "";

        this.loader = new RequestQueue<>(requestId, 1, adUnitId);
    }


    /**
     * Only click, dismiss and show do any work here; the load callbacks are left empty because
     * deliver installs this listener only after the ad has loaded.
     */
    private ATSplashExListener createExListener(final ExpressAdListener listener) {
        return new ATSplashExListener() {
            @Override
            public void onAdLoadTimeout() {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            @Override
            public void onAdLoaded(boolean b) {

            }

            @Override
            public void onAdClick(ATAdInfo entity) {

                // Refreshes platform, code id and ecpm from the clicked ad before the click event
                // is tracked.
                updatePlatformInfo(entity);
                trackEvent(eventBuilder, StringFogHelper.decrypt(new byte[]{}, new byte[]{}),
                        StringFogHelper.decrypt(new byte[]{}, new byte[]{}), "");
                if (listener != null) listener.onAdClicked();

                String showId = entity.getShowId();
                String platform = DeviceInfoUtils.getRegionLabel(entity.getNetworkFirmId());
                // Uses the same key format as the detailed report in onAdShow, built from the
                // region label and the show id.
                String showKey = buildShowKey(platform, showId);
                AdReporter.getInstance().report(showKey, 3, platform);

            }


            @Override
            public void onNoAdError(AdError adError) {

            }

            @Override
            public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                LongLogger.logInfo(StringFogHelper.decrypt(new byte[]{}, new byte[]{}),
                        StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                updatePlatformInfo(entity);
                trackEvent(eventBuilder,
                        StringFogHelper.decrypt(new byte[]{}, new byte[]{}),
                        StringFogHelper.decrypt(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    // Dismissal reaches the listener as onTimeout, since this listener has no
                    // separate close callback.
                    listener.onTimeout();
                }
            }

            @Override
            public void onAdShow(ATAdInfo entity) {
                LongLogger.logInfo(StringFogHelper.decrypt(new byte[]{}, new byte[]{}),
                        StringFogHelper.decrypt(new byte[]{}, new byte[]{}));

                String showId = entity.getShowId();
                String ecpm = String.valueOf(entity.getEcpm());
                String platform = DeviceInfoUtils.getRegionLabel(entity.getNetworkFirmId());

                updatePlatformInfo(entity);

                String showKey = buildShowKey(platform, showId);
                AdReporter.getInstance().reportDetailed(showKey, 3, ecpm, platform);

                Map<String, Object> viewInfo = AdViewHelper.getViewInfo(container, eventBuilder.getPlatform());
                eventBuilder.collectInfo(viewInfo);
                trackShowEvent(eventBuilder, StringFogHelper.decrypt(new byte[]{}, new byte[]{}),
                        StringFogHelper.decrypt(new byte[]{}, new byte[]{}), "", showKey);

                // The listener hears about the show only after deliver has set isAdShown.
                if (listener != null && isAdShown) {
                    double cpmValue;
                    // An ecpm that does not parse is reported as 0.0; a parsed value is turned
                    // back into a string, so for example "12" becomes "12.0".
                    try {
                        cpmValue = Double.parseDouble(ecpm);
                    } catch (Exception e) {
                        cpmValue = 0.0;
                    }
                    listener.onAdShow(entity.getNetworkPlacementId(),String.valueOf(cpmValue));
                }

            }
        };
    }

    private void updatePlatformInfo(ATAdInfo entity) {
        // Returns without changes if the entity or eventBuilder is null.
        if (entity == null) return;
        String platformName = "";
        if (eventBuilder == null) {
            return;
        }
        // Fields are overwritten only when the builder's current platform equals one fixed
        // decrypted value.
        if (StringFogHelper.decrypt(new byte[]{}, new byte[]{}).equals(eventBuilder.getPlatform())) {
            platformName = DeviceInfoUtils.getRegionLabel(entity.getNetworkFirmId());
            // A blank region label leaves the existing platform unchanged.
            if (!DeviceInfoUtils.isEmptyString(platformName)) {
                eventBuilder.platform(platformName);
            }
            String ecpm = String.valueOf(entity.getEcpm());
            eventBuilder.codeId(entity.getNetworkPlacementId()).ecpm(ecpm)
                    .extValue(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public void show(final ViewGroup container, @NonNull final ExpressAdListener listener) {
        // Passes false, so show always stops the queue before enqueueing.
        loadInto(container, listener, false);
    }


    @Override
    public void loadInto(final ViewGroup container, @NonNull final ExpressAdListener listener,
                         boolean showImmediately) {
        trackEvent(eventBuilder, StringFogHelper.decrypt(new byte[]{}, new byte[]{}),
                StringFogHelper.decrypt(new byte[]{}, new byte[]{}), "");
        this.container = container;
        // An invisible container fails at once with 12100 and never reaches the queue, although it
        // has already been stored.
        if (container.getVisibility() != View.VISIBLE) {
            listener.onError(12100, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        // The stop call is skipped only when showImmediately is true.
        if (!showImmediately) loader.stop();
        loader.enqueueWithListener(this, listener);
    }

    @Override
    public void deliver(final ATSplashAd target, final ExpressAdListener listener) {

        // Ensures the ad is shown at most once per adapter.
        if (!this.isAdShown) {
            try {
                // Swap the ad's internal listener so show-time callbacks reach this adapter
                Field ecf = target.getClass().getDeclaredField(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                ecf.setAccessible(true);
                ecf.set(target, createExListener(listener));
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }
            LongLogger.logInfo(StringFogHelper.decrypt(new byte[]{}, new byte[]{}),
                    StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            target.show(getActivity(), container);
            // Setting this flag after show is what lets the listener's onAdShow in
            // createExListener fire.
            this.isAdShown = true;
        }
    }


    @Override
    public void onLoaded(AdRequestParams adRequestParams) {
        // Parameters from the load observer are queued with this adapter as the sender.
        loader.enqueue(this, adRequestParams);
    }

    @Override
    public void fail(int errorType, String errorMsg, ExpressAdListener listener) {
        // The failure is tracked with its message and reported with code 12100, the same code used
        // for invisible containers and load errors.
        trackEvent(eventBuilder, StringFogHelper.decrypt(new byte[]{}, new byte[]{}),
                StringFogHelper.decrypt(new byte[]{}, new byte[]{}), errorMsg);
        if (listener != null) listener.onError(12100, errorMsg);
    }


    @Override
    public void request(final RequestQueue.Callback2<ATSplashAd> callback) {
        LongLogger.logInfo(StringFogHelper.decrypt(new byte[]{}, new byte[]{}),
                StringFogHelper.decrypt(new byte[]{}, new byte[]{}));

        // Each request builds a new ATSplashAd and stores it in splashAd before loading it.
        splashAd = new ATSplashAd(getActivity(), getAdInfo().getAdId(), new ATSplashExListener() {

            @Override
            public void onDeeplinkCallback(ATAdInfo arg0, boolean arg1) {

            }

            @Override
            public void onDownloadConfirm(Context arg0, ATAdInfo arg1, ATNetworkConfirmInfo arg2) {

            }

            @Override
            public void onAdLoadTimeout() {
                // When a container exists, the error is posted to its thread; otherwise the
                // callback is called directly.
                if (container != null) container.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null)
                            callback.error(12100, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                    }
                });
                else {
                    if (callback != null)
                        callback.error(12100, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdLoaded(boolean b) {
                if (callback != null) {
                    // Success gives the queue the ad id and the splashAd field.
                    callback.success(getAdInfo().getAdId(), splashAd);
                }
            }

            @Override
            public void onNoAdError(AdError adError) {
                if (callback != null) {
                    // The message is formatted from a decrypted pattern using the error code and
                    // the full error info.
                    final String errorMsg = String.format(StringFogHelper.decrypt(new byte[]{}, new byte[]{}),
                            adError.getCode(), adError.getFullErrorInfo());
                    if (container != null) container.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) callback.error(12100, errorMsg);
                        }
                    });
                    else {
                        if (callback != null) callback.error(12100, errorMsg);
                    }
                }
            }

            @Override
            public void onAdShow(ATAdInfo entity) {

            }

            @Override
            public void onAdClick(ATAdInfo entity) {

            }

            @Override
            public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo atSplashAdExtraInfo) {

            }
        }, TIMEOUT_MS, null);

        // The local extras carry the requested width, the height and a boolean flag under
        // decrypted keys, and they are set before loadAd so the load can use them.
        Map<String, Object> extra = new HashMap<>();
        extra.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), this.params.getAdWidth());
        extra.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), this.params.getAdHeight());
        extra.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), true);
        splashAd.setLocalExtra(extra);
        splashAd.loadAd();
    }

    @Override
    public void destroy() {
    }
}
