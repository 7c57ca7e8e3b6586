/*
 * Turns ResultPageService calls into ad requests. Each method reads its settings from a
 * DialogBuilder, with the header serving as the ad code, and asks AdSdk's ad manager or
 * AdDisplayHelper for a video, reward, native, banner, full-screen, interstitial, splash or dialog
 * ad, then relays that ad's events to the caller's listener. Most methods first check that the
 * dialog's activity is still usable and, for container-based ads, that a container exists, and
 * report failure at once otherwise. Several methods call themselves again on a load error while
 * the dialog is still visible. The only shared state is adCache, which keeps splash controllers
 * for showResultGuide between calls and is pruned when the owning activity is destroyed;
 * showResultG routes to showResultH, showResultA or showResultB.
 */
package ad.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import ad.model.AdCacheInfo;
import ad.model.AdParams;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.strings.StringFogDecoder;

import ads.mediation.AdSdk;
import ads.mediation.BannerAdCallback;
import ads.mediation.DialogAdController;
import ads.mediation.FullScreenAdController;
import ads.mediation.InterstitialAdController;
import ads.mediation.RewardAdHandler;
import ads.mediation.SplashAdController;
import ads.mediation.VideoAdCallback;

import app.dialog.ButtonInfo;
import app.dialog.DialogBuilder;

import ads.AdListeners;
import ads.StringCallback;

import app.service.ClassNameUtil;
import app.service.ResultPageService;
import app.service.ServiceRegistry;

import ads.reward.SdkFacade;

import app.ads.AdListenerBase;
import app.ads.AdTrackerBase;

import push.PushCallback;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

import ads.display.AdDisplayHelper;
import app.splash2.PushManager;
import app.util.ScreenUtils2;

public class AdAdapter implements ResultPageService {

    private final String tag = this.getClass().getSimpleName();
    /**
     * Splash controllers reused by showResultGuide, keyed by the decimal string of the dialog's
     * hashCode. Entries are added only when the dialog's isOutsideCancel is true and the manager
     * returned a controller. They are removed by value when the owning ComponentActivity is
     * destroyed, and no other method reads or writes the map.
     */
    private Map<String, SplashAdController> adCache = new HashMap<>();

    @Override
    public String getName() {
        return ClassNameUtil.classNameOf(this);
    }

    @Override
    public String getVersion() {
        return StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Requests a full-size video ad (1080 by 1920, with the device info as user id) and reports
     * success as soon as the video starts playing, not when it ends. hasPositiveButton picks
     * vertical over horizontal orientation, and hasNegativeButton picks the manager's cached video
     * instead of a fresh load. Any failure before playback reports the isIgnoreAdOnDebug flag with
     * a null code id rather than a plain false.
     */
    @Override
    public void showResultA(final DialogBuilder dialog, final AdListeners.VideoListener listener) {
        // A gone activity cannot host the ad, so the caller is answered immediately and no request
        // is made.
        if (dialog.isActivityGone()) {
            if (listener != null) {
                listener.onResponse(ServiceRegistry.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        final String adCode = dialog.getHeader();
        String logMessage = StringFogDecoder.decrypt(new byte[]{}, new byte[]{}) + dialog.getHeader();
        AdParams.Builder builder = new AdParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(SdkFacade.getDeviceInfo());
        builder.orientation(dialog.hasPositiveButton() ? AdParams.VIDEO_ORIENTATION_VERTICAL : AdParams.VIDEO_ORIENTATION_HORIZONTAL);
        VideoAdCallback callback;
        if (dialog.hasNegativeButton()) {
            // Both branches take the same params; only the manager's source for the ad differs.
            callback = AdSdk.getAdManager().getVideoAdCached(builder.build(), dialog.getActivity());
        } else {
            callback = AdSdk.getAdManager().getVideoAd(builder.build(), dialog.getActivity());
        }
        // When the manager returns no callback, the caller gets the same answer as for a gone
        // activity and nothing is loaded.
        if (callback == null) {
            StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
            if (listener != null) {
                listener.onResponse(ServiceRegistry.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        callback.loadVideo(new AdTrackerBase() {
            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // The retry loops for as long as the dialog stays visible and loads keep failing.
                // Each retry reads the button state again after clearButtonTexts, so its
                // orientation and its choice between cached and fresh follow whatever that call
                // leaves in place.
                if (dialog.isVisible()) {
                    dialog.clearButtonTexts();
                    showResultA(dialog, listener);
                } else {
                    if (listener != null) {
                        listener.onResponse(ServiceRegistry.getInstance().isIgnoreAdOnDebug(), null);
                    }
                }
            }

            @Override
            public void onAdShow(String adCodeId) {
                super.onAdShow(adCodeId);
                if (listener != null) {
                    listener.onVideoShow(adCodeId);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (listener != null) {
                    listener.onVideoSkip();
                }
            }

            @Override
            public void onVideoStart(String adCodeId) {
                // Playback start is the success signal: onResponse(true, adCodeId) fires here, and
                // the overrides in this tracker report no completion event.
                super.onVideoStart(adCodeId);
                if (listener != null) {
                    listener.onResponse(true, adCodeId);
                }
            }
        }, dialog.isAnimated());
    }

    /**
     * Makes the same request as showResultA but through a reward handler, so success waits for
     * onRewardSuccess instead of video start. onRewardVerify is forwarded as its own event, and
     * onRewardResult answers with the isIgnoreAdOnDebug flag and a null code id.
     */
    @Override
    public void showResultB(final DialogBuilder dialog, final AdListeners.VideoListener listener) {
        if (dialog.isActivityGone()) {
            if (listener != null) {
                listener.onResponse(ServiceRegistry.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        final String adCode = dialog.getHeader();
        String logMessage = StringFogDecoder.decrypt(new byte[]{}, new byte[]{}) + dialog.getHeader();
        AdParams.Builder builder = new AdParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(SdkFacade.getDeviceInfo()).
                orientation(dialog.hasPositiveButton() ?
                        AdParams.VIDEO_ORIENTATION_VERTICAL : AdParams.VIDEO_ORIENTATION_HORIZONTAL);
        RewardAdHandler handler;
        if (dialog.hasNegativeButton()) {
            // hasNegativeButton again selects the cached reward ad over a fresh one.
            handler = AdSdk.getAdManager().getRewardAdCached(builder.build(), dialog.getActivity());
        } else {
            handler = AdSdk.getAdManager().getRewardAd(builder.build(), dialog.getActivity());
        }
        if (handler == null) {
            StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
            if (listener != null) {
                listener.onResponse(ServiceRegistry.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        handler.showRewardAd(new AdListenerBase() {
            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (listener != null) {
                    listener.onVideoSkip();
                }
            }

            @Override
            public void onAdShow(String codeId) {
                super.onAdShow(codeId);
                if (listener != null) {
                    listener.onVideoShow(codeId);
                }
            }

            @Override
            public void onRewardVerify() {
                super.onRewardVerify();
                if (listener != null) {
                    listener.onRewardVerify();
                }
            }

            @Override
            public void onRewardSuccess(final String adCodeId) {
                super.onRewardSuccess(adCodeId);
                if (listener != null) {
                    listener.onResponse(true, adCodeId);
                }
            }

            @Override
            public void onRewardResult(int code, String message) {
                super.onRewardResult(code, message);
                if (listener != null) {
                    listener.onResponse(ServiceRegistry.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // On error while the dialog is visible, both button texts are set to null and the
                // method runs again, repeating until a load succeeds or the dialog is hidden.
                // Otherwise the caller gets the isIgnoreAdOnDebug flag.
                if (dialog.isVisible()) {
                    dialog.setButtonTexts(null, null);
                    showResultB(dialog, listener);
                } else {
                    if (listener != null) {
                        listener.onResponse(ServiceRegistry.getInstance().isIgnoreAdOnDebug(), null);
                    }
                }
            }
        }, dialog.isAnimated());
    }

    /**
     * Loads a native feed ad into the dialog's container, passing width, dismiss-on-back, gravity,
     * margin and header through to AdDisplayHelper. Failures go through the listener's onError
     * rather than a boolean response, with code 404 when the activity is gone or there is no
     * container.
     */
    @Override
    public void showResultC(final DialogBuilder dialog, final AdListeners.ExpressListener listener) {
        String logMessage = StringFogDecoder.decrypt(new byte[]{}, new byte[]{}) + dialog.getHeader();
        final Activity activity = dialog.getActivity();
        final ViewGroup container = dialog.getContainer();
        if (dialog.isActivityGone() || container == null) {
            if (listener != null) {
                listener.onError(404, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdDisplayHelper.loadNativeFeed(activity, dialog.getWidth(), container, dialog.isDismissOnBack(),
                dialog.getGravity(), dialog.getMargin(), dialog.getHeader(), new QfqAdLoader.QfqNativeFeedCallback() {
                    @Override
                    public void onAdError(int code, String message) {
                        if (listener != null) {
                            listener.onError(code, message);
                        }
                    }

                    // Only the typed overload below reaches the listener; this plain show event is
                    // dropped.
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public <T> void onAdShow(T ad) {
                        if (listener != null) {
                            TTFeedAd feedAd = (TTFeedAd) ad;
                            listener.onAdShow(feedAd.getInteractionType(), feedAd.getButtonText());
                            listener.onAdShow(ad);
                        }
                    }

                    @Override
                    public void onDislike() {
                        if (listener != null) {
                            listener.onDislike();
                        }
                    }
                });
    }

    /**
     * Loads a content ad into the container using the dialog's title and timeout, and forwards
     * only errors and the show event. showResultView is called right after the load starts, not
     * from the show callback.
     */
    @Override
    public void showResultD(final DialogBuilder dialog, final AdListeners.SplashListener listener) {
        final ViewGroup container = dialog.getContainer();
        if (dialog.isActivityGone() || container == null) {
            if (listener != null) {
                listener.onError(404, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdDisplayHelper.loadCpuAd(dialog.getActivity(), container, dialog.getTitle(),
                dialog.getTimeout(), new QfqAdLoader.QfqCpuAdCallback() {
                    @Override
                    public void onAdError(int code, String message) {
                        if (listener != null) {
                            listener.onError(code, message);
                        }
                    }

                    @Override
                    public void onAdShow() {
                        if (listener != null) {
                            listener.onAdShow();
                        }
                    }
                });
        showResultView(dialog.getContainer());
    }

    /**
     * Binds a banner into the dialog's container, sized to the screen width less 76dp with a
     * height of 0. On a 1080-pixel screen where 76dp is 228 pixels, that gives 852 by 0. The
     * header is the ad code, or the activity's simple class name when the header is empty, and
     * hasNegativeButton picks a cached banner.
     */
    @Override
    public void showResultE(final DialogBuilder dialog, final AdListeners.SplashListener listener) {
        final Activity activity = dialog.getActivity();
        final ViewGroup container = dialog.getContainer();
        if (dialog.isActivityGone() || container == null) {
            if (listener != null) {
                listener.onError(404, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String adCode = TextUtils.isEmpty(dialog.getHeader()) ? activity.getClass().getSimpleName() : dialog.getHeader();
        String logMessage = StringFogDecoder.decrypt(new byte[]{}, new byte[]{}) + adCode;
        final int width = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76.0F);
        AdParams params = new AdParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(width, 0)
                .userId(SdkFacade.getDeviceInfo())
                .build();
        BannerAdCallback bannerAdCallback;
        if (dialog.hasNegativeButton()) {
            bannerAdCallback = AdSdk.getAdManager().getBannerAdCached(params, activity);
        } else {
            bannerAdCallback = AdSdk.getAdManager().getBannerAd(params, activity);
        }
        // A null banner reports 404 through onError; unlike the video methods, there is no boolean
        // response path.
        if (bannerAdCallback == null) {
            if (listener != null) {
                listener.onError(404, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        BannerAdCallback.BannerAdListener bannerInteractionListener = new BannerAdCallback.BannerAdListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                // isDismissOnBack decides whether a click removes every view from the container,
                // banner included, before the listener hears of the click.
                if (dialog.isDismissOnBack()) {
                    container.removeAllViews();
                }
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onError(int code, String message) {
                // Visible dialogs retry after clearButtonTexts, and each retry that gets a banner
                // registers its own destroy observer. Only a hidden dialog passes the error on.
                if (dialog.isVisible()) {
                    dialog.clearButtonTexts();
                    showResultE(dialog, listener);
                } else {
                    if (listener != null) {
                        listener.onError(code, message);
                    }
                }
            }

        };
        // The observer below is registered right after binding, so the banner is destroyed with
        // its activity even if it never shows.
        bannerAdCallback.bindBanner(container, bannerInteractionListener, dialog.isAnimated());
        showResultView(dialog.getContainer());

        // Only a ComponentActivity exposes a Lifecycle here; for any other Activity this method
        // never destroys the banner.
        if (activity instanceof ComponentActivity) {
            final BannerAdCallback bannerRef = bannerAdCallback;
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // Removal comes first, so the lifecycle drops this one-shot observer
                        // before the banner is torn down.
                        source.getLifecycle().removeObserver(this);

                        bannerRef.destroy();
                    }
                }
            });
        }
    }

    /**
     * Shows a full-screen ad, with no cached variant. Every failure, whether a gone activity, no
     * controller or a load error, sends onError, then onResponse(false, null), then
     * onClose(false). A dismissed ad sends onResponse(true, adCode) and onClose(true), where
     * adCode is the requested header.
     */
    @Override
    public void showResultF(final DialogBuilder dialog, final AdListeners.InterstitialListener listener) {
        if (dialog.isActivityGone()) {
            if (listener != null) {
                listener.onError(404, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
                listener.onResponse(false, null);
                listener.onClose(false);
            }
            return;
        }
        final String adCode = dialog.getHeader();
        String logMessage = StringFogDecoder.decrypt(new byte[]{}, new byte[]{}) + adCode;
        AdParams params = new AdParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(SdkFacade.getDeviceInfo())
                .build();
        FullScreenAdController fullScreenAdController = AdSdk.getAdManager().getFullScreenAdController(params, dialog.getActivity());
        if (fullScreenAdController == null) {
            StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
            if (listener != null) {
                listener.onError(404, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
                listener.onResponse(false, null);
                listener.onClose(false);
            }
            return;
        }
        fullScreenAdController.showFullScreen(new FullScreenAdController.FullScreenAdListener() {
            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onError(code, message);
                    listener.onResponse(false, null);
                    listener.onClose(false);
                }
            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onResponse(true, adCode);
                    listener.onClose(true);
                }
            }

            @Override
            public void onAdShow() {
                String logMessage = StringFogDecoder.decrypt(new byte[]{}, new byte[]{}) + adCode;
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            public void onSkip() {
                if (listener != null) {
                    listener.onSkip();
                }
            }
        });
    }

    /**
     * Routes by dialog flags. hasContent takes precedence and goes to the interstitial in
     * showResultH; otherwise isLight picks the video of showResultA, and anything else gets the
     * reward ad of showResultB. All three share the VideoListener, so the caller sees the same
     * event names.
     */
    @Override
    public void showResultG(DialogBuilder dialog, AdListeners.VideoListener listener) {
        if (dialog.hasContent()) {
            showResultH(dialog, listener);
        } else if (dialog.isLight()) {
            showResultA(dialog, listener);
        } else {
            showResultB(dialog, listener);
        }
    }

    /**
     * Shows an interstitial built from the header and footer. Success is reported only on close,
     * with the code id the vendor info says was actually shown, which need not equal the header.
     */
    @Override
    public void showResultH(final DialogBuilder dialog, final AdListeners.VideoListener listener) {
        if (dialog.isActivityGone()) {
            if (listener != null) {
                listener.onResponse(ServiceRegistry.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        String logMessage = StringFogDecoder.decrypt(new byte[]{}, new byte[]{}) + dialog.getHeader();
        InterstitialAdController controller = AdSdk.getAdManager().getInterstitialAd(dialog.getActivity(),
                dialog.getHeader(), dialog.getFooter());
        if (controller == null) {
            StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
            if (listener != null) {
                listener.onResponse(ServiceRegistry.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        controller.showInterstitial(new InterstitialAdController.InterstitialAdListener() {
            @Override
            public void onAdShow(String adCodeId) {
                if (listener != null) {
                    listener.onVideoShow(adCodeId);
                }
            }

            @Override
            public void onClick() {
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void onSkippedVideo() {
                if (listener != null) {
                    listener.onVideoSkip();
                }
            }

            @Override
            public void onAdClose(AdCacheInfo vendor) {
                String logMessage = StringFogDecoder.decrypt(new byte[]{}, new byte[]{}) + QfqStringUtil.toJson(vendor);
                if (listener != null) {
                    listener.onResponse(true, vendor.getRealShowAdCodeId());
                }
            }

            // A load or show error answers false, not the isIgnoreAdOnDebug flag used by the
            // early-return paths above.
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (listener != null) {
                    listener.onResponse(false, null);
                }
            }
        }, dialog.isAnimated());
    }

    /**
     * Starts loading an ad for the header ahead of time, passing the dialog's isAutoDismiss flag.
     * Nothing is reported back, and a gone activity just ends the call.
     */
    @Override
    public void showResultI(DialogBuilder dialog) {
        if (dialog.isActivityGone()) {
            StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
            return;
        }
        String logMessage = StringFogDecoder.decrypt(new byte[]{}, new byte[]{}) + dialog.getHeader();
        AdDisplayHelper.prefetchAd(dialog.getActivity(), dialog.getHeader(), dialog.isAutoDismiss());
    }

    /**
     * Builds a JSON payload and hands it, together with the dialog's type, to a fresh dialog ad
     * view.
     */
    @Override
    public void showResultJ(DialogBuilder dialog, final AdListeners.VideoListener listener) {
        if (dialog.isActivityGone()) {
            if (listener != null) {
                listener.onResponse(ServiceRegistry.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        String logMessage = StringFogDecoder.decrypt(new byte[]{}, new byte[]{}) + dialog.getHeader();
        // type selects the extra content: 1 adds a nested object with label, duration and tag, 2
        // adds message and caption directly on root, and any other value adds neither.
        int type = dialog.getType();
        JSONObject root = new JSONObject();
        JSONObject info = new JSONObject();
        try {
            // The info object carries the constant 3 plus the dialog's mode and header, and is
            // attached to root whatever the type.
            info.put(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), 3);
            info.put(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), dialog.getMode());
            info.put(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), dialog.getHeader());
            root.put(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), info);
            if (type == 1) {
                JSONObject specificObject = new JSONObject();
                specificObject.put(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), dialog.getLabel());
                specificObject.put(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), dialog.getDuration());
                specificObject.put(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), dialog.getTag());
                root.put(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), specificObject);
            } else if (type == 2) {
                root.put(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), dialog.getMessage());
                root.put(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), dialog.getCaption());
            }
            JSONObject playInfoObject = new JSONObject();
            // The coin count goes into one formatted string twice, once as is and once divided by
            // 10000; 25000 coins gives 25000 and 2.5. Locale.ENGLISH fixes number formatting
            // regardless of the device locale.
            int playInfo = ServiceRegistry.getAccount().getCoinCount();
            playInfoObject.put(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}),
                    String.format(Locale.ENGLISH, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), playInfo, playInfo / 10000f));
            root.put(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), playInfoObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Held as final so both callbacks can dismiss this same view.
        final DialogAdController dialogController = SdkFacade.createAdView();
        dialogController.showDialog(dialog.getActivity(), type, root.toString(), new DialogAdController.DialogListener() {
            @Override
            public void onDialogAction(String action) {
                String logMessage = StringFogDecoder.decrypt(new byte[]{}, new byte[]{}) + action + StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
                dialogController.dismiss();
                if (listener != null) {
                    listener.onResponse(ServiceRegistry.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onDialogClose() {
                StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
                dialogController.dismiss();
                if (listener != null) {
                    listener.onResponse(true, null);
                }
            }
        });
    }

    /**
     * Has no body, so the calls from showResultD, showResultE and showResultGuide do nothing here
     * unless a subclass overrides it; such an override receives the ad container.
     */
    @Override
    public void showResultView(View view) {
    }

    /**
     * Shows an interaction ad through AdDisplayHelper with the dialog's priority, header and
     * dim-behind flag. Unlike showResultF, failures call onClose(false) before onResponse(false,
     * null), and a dismissal reports a null code id.
     */
    @Override
    public void saveOrCopyResult(DialogBuilder dialog, AdListeners.InterstitialListener listener) {
        if (dialog.isActivityGone()) {
            if (listener != null) {
                listener.onError(404, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
                listener.onClose(false);
                listener.onResponse(false, null);
            }
            return;
        }
        FullScreenAdController.FullScreenAdListener interactionListener = new FullScreenAdController.FullScreenAdListener() {
            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onError(code, message);
                    listener.onClose(false);
                    listener.onResponse(false, null);
                }
            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onClose(true);
                    listener.onResponse(true, null);
                }
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }
        };
        AdDisplayHelper.showInteraction(dialog.getActivity(), dialog.getPriority(),
                dialog.getHeader(), dialog.isDimBehind(), interactionListener);
    }

    /**
     * Shows a managed dialog ad for the given style, and the callback gets the helper's result
     * string. When the activity is null, finishing or destroyed, no request is made and the
     * callback gets an empty string instead. buttonInfo supplies both its type and its toString
     * form.
     */
    @Override
    public void showResultDialog(Activity activity, String style, ButtonInfo buttonInfo, StringCallback callback) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
            if (callback != null) {
                callback.onString("");
            }
            return;
        }
        AdDisplayHelper.showManagedDialogAd(activity, style, buttonInfo.getType(), buttonInfo.toString(), result -> {
            if (callback != null) {
                callback.onString(result);
            }
        });
    }

    /**
     * Shows a splash ad in the dialog's container and forwards its events. When isOutsideCancel is
     * set, the controller for this dialog is kept in adCache. A later call with the same dialog
     * then cancels and reuses it instead of requesting a new one.
     */
    @Override
    public void showResultGuide(final DialogBuilder dialog, final AdListeners.BannerListener listener) {
        final ViewGroup container = dialog.getContainer();
        if (dialog.isActivityGone() || container == null) {
            if (listener != null) {
                listener.onError(404, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
            }

            return;
        }
        String logMessage = StringFogDecoder.decrypt(new byte[]{}, new byte[]{}) + dialog.getHeader();
        AdParams params = new AdParams.Builder()
                .adCode(dialog.getHeader())
                .adViewAcceptedSize(ScreenUtils2.getScreenWidth(dialog.getActivity()), 0)
                .userId(SdkFacade.getDeviceInfo())
                .build();
        final SplashAdController splashAdController;
        // only a reused cached ad skips registering the lifecycle observer
        boolean needCacheLifeCycle = true;
        if (dialog.isOutsideCancel()) {
            // Dialog identity comes from hashCode; a dialog whose hashCode is 12345 is cached
            // under the key "12345".
            String key = String.valueOf(dialog.hashCode());
            if (adCache.containsKey(key)) {
                splashAdController = adCache.get(key);
                // The reused controller is cancelled before showSplash runs again. Its destroy
                // observer already exists from the call that cached it, so none is added.
                splashAdController.cancelSplash();
                needCacheLifeCycle = false;
            } else {
                splashAdController = AdSdk.getAdManager().getSplashAd(params, dialog.getActivity());
                // A null controller is not cached, so the next call with this dialog asks the
                // manager again.
                if (splashAdController != null) {
                    adCache.put(key, splashAdController);
                }
                needCacheLifeCycle = true;
            }
        } else {
            splashAdController = AdSdk.getAdManager().getSplashAd(params, dialog.getActivity());
        }
        if (splashAdController == null) {
            if (listener != null) {
                listener.onError(404, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
            }

            return;
        }
        splashAdController.showSplash(dialog.getContainer(), new SplashAdController.SplashAdListener() {
            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                if (listener != null) {
                    listener.onError(errorCode, message);
                }
            }

            // Dismissal is forwarded as onAdReady, and the container is cleared here only when
            // isInverted is set; onAdClose below always clears it.
            @Override
            public void onAdDismiss() {
                if (listener != null) {
                    listener.onAdReady();
                }
                if (dialog.isInverted()) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onAdClose() {
                if (listener != null) {
                    listener.onAdClose();
                }

                container.removeAllViews();
            }
        });
        showResultView(dialog.getContainer());
        // The observer is added once per newly obtained controller. On activity destroy it cancels
        // the splash and drops the controller from adCache; for a controller that was never
        // cached, the removal does nothing.
        if (needCacheLifeCycle) {
            if (dialog.getActivity() instanceof ComponentActivity) {
                final SplashAdController splashRef = splashAdController;
                ComponentActivity componentActivity = (ComponentActivity) dialog.getActivity();
                componentActivity.getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.getLifecycle().removeObserver(this);

                            if (splashRef != null) {
                                splashRef.cancelSplash();
                            }
                            // values().remove deletes a single entry whose value equals this
                            // controller, which prunes the map without knowing the dialog key.
                            adCache.values().remove(splashRef);
                            StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
                            String logMessage = StringFogDecoder.decrypt(new byte[]{}, new byte[]{}) + adCache.size();
                        }
                    }
                });
            }
        }
    }

    /**
     * Wires up reward callbacks and registers with the push service for appId. The forwarding
     * callback is set on the shared PushManager before register, and only when a listener exists;
     * with a null listener only register runs.
     */
    @Override
    public void showRewardAd(Context context, String appId, final AdListeners.RewardListener listener) {
        if (listener != null) {
            PushManager.getInstance().setCallback(new PushCallback() {
                @Override
                public void onRewardData(String logId, String adId, String worth) {
                    listener.onRewardData(logId, adId, worth);
                }

                @Override
                public void onRewardCode(int verifyStatus) {
                    listener.onRewardCode(verifyStatus);
                }
            });
        }
        PushManager.register(context, appId);
    }

}
