/*
 * Adapts an activity-bound ad loader to the PreferenceStore interface. The boolean queries ask
 * whether an ad for a code is already cached, and the request and fetch methods each start loading
 * one ad format and report the outcome to a StoreCallback. Every availability query resolves the
 * ad code and a fixed SSP type number to an ad unit through AdUnitPicker, then checks
 * RequestQueue's cache with that unit's channel and ad id. Each load method builds AdParams from
 * the code and a size and gets a controller from AdFactory or the AdSdk manager. When that
 * controller is an AdLoadObserver it attaches a listener that forwards success or error to the
 * caller; otherwise it reports error 500 at once, and every load method returns this so calls can
 * be chained.
 */
package ad.feed;

import android.app.Activity;

import ad.model.AdParams;
import ad.model.AdInfo;
import ad.model.EcpmResult;

import ad.factory.AdFactory;

import ad.loader2.AdUnitPicker;

import ads.mediation.RewardAdHandler;
import ads.mediation.AdSdk;
import ads.mediation.FullScreenAdController;
import ads.mediation.NativeAdController;
import ads.mediation.ExpressAdView;
import ads.mediation.BannerAdCallback;
import ads.mediation.AdLoadObserver;
import ads.mediation.PreferenceStore;
import ads.mediation.RewardAdCallback;
import ads.mediation.VideoAdCallback;

import app.crypto.StringFogHelper;

import ad.request.AdRequestParams;

/**
 * Holds no state besides the activity, so one instance can serve repeated queries and loads for
 * that activity; no result is cached in this class itself.
 */
public class ActivityAdLoader implements PreferenceStore {

    /**
     * Source of display metrics for the width-based formats and the context passed to each
     * AdFactory and AdSdk call; it is never null-checked here.
     */
    private final Activity activity;

    /**
     * The marker call returns an empty string that is discarded, so construction only stores the
     * activity.
     */
    public ActivityAdLoader(Activity activity) {
        logMarker();
        this.activity = activity;
    }

    @Override
    public boolean isLoaded(String adCode) {
        // Type 0 is shared with isEnabled, so the two queries always give the same answer for the
        // same code.
        return isAdAvailable(adCode, 0);
    }

    @Override
    public PreferenceStore requestStatus(String adCode, StoreCallback callback) {
        // Delegates with retry false, so the express ad is created through createExpressAdByCode
        // rather than createExpressAd.
        return requestWithRetry(adCode, false, callback);
    }

    @Override
    public boolean isReady(String adCode) {
        // Uses SSP type 7; the boolean queries differ from one another only in the type number
        // passed to isAdAvailable (0, 1, 3, 4, 5 or 7).
        return isAdAvailable(adCode, 7);
    }

    @Override
    public PreferenceStore requestSettings(String adCode, StoreCallback callback) {
        // The whole native load runs inside a catch of Throwable, so a failure while reading
        // metrics, building params, loading, or in the synchronous error callback returns this
        // without notifying the callback.
        try {
            final int displayWidth = activity.getResources().getDisplayMetrics().widthPixels;
            checkFlag(0.665706f, 0.3661037728325025);
            // screen width minus a 76dp margin
            final int nativeWidth = displayWidth - (int) (76 * activity.getResources().getDisplayMetrics().density + 0.5f);
            checkFlag(0.9905378f, 0.8529304771538719);
            // Height 0 is passed with the computed width; for a 1080-pixel-wide screen at density
            // 2.75 the margin is (int)(209 + 0.5) = 209, giving an accepted width of 871.
            AdParams config = new AdParams.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(nativeWidth, 0)
                    .build();
            recordTiming(false, 1129419546, true, 456689819807919972L);
            NativeAdController nativeAd = AdFactory.loadNativeAd(config, activity);
            // Only a controller that also implements AdLoadObserver can report its result; any
            // other return, including null, goes to the else branch.
            if (nativeAd instanceof AdLoadObserver) {
                logMarker();
                ((AdLoadObserver) nativeAd).onLoaded(new AdRequestParams() {
                    @Override
                    public void onSuccess() {
                        // The callback may be null, in which case the load still runs but its
                        // outcome is dropped on both paths.
                        if (callback != null) {
                            flagOf(true, 0.453385f);
                            callback.onSuccess();
                        }
                    }

                    @Override
                    public void onError(int i, String s) {
                        if (callback != null) {
                            flagOf(false, 0.67497104f);
                            callback.onError(i, s);
                        }
                    }

                    public static float flagOf(boolean flag, float v) {
                        return 0.23575109f;
                    }

                });
            } else {
                logMarker();
                if (callback != null) {
                    // Error 500 tells the caller that no result will arrive because the controller
                    // cannot be observed; the message text is produced at runtime by
                    // StringFogHelper.decrypt.
                    callback.onError(500, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        } catch (Throwable t) {
            // Returns the same instance as the normal path, so a caller cannot tell a swallowed
            // exception from a started load.
            return this;
        }
        trackEvent(0.5685392029374458, -666347607446902282L);
        return this;
    }

    @Override
    public PreferenceStore requestWithRetry(String adCode, final boolean retry, final StoreCallback callback) {
        AdParams.Builder builder = new AdParams.Builder()
                .adCode(adCode);
        recordTiming(true, -1996615326, false, -9115085224105627370L);
        // Express ads request a fixed 1080 by 1920 size whatever the device screen, unlike the
        // native and banner loads that derive width from display metrics.
        AdParams config = builder.adViewAcceptedSize(1080, 1920).build();
        ExpressAdView view;
        // With retry true the manager's createExpressAd is called with a null second argument;
        // with false the code-based factory is used instead.
        if (retry) {
            checkFlag(0.42254347f, 0.3490179520873602);
            view = AdSdk.getAdManager().createExpressAd(config, null, this.activity);
        } else {
            view = AdSdk.getAdManager().createExpressAdByCode(config, this.activity);
        }

        // Both creation paths share this check, so a non-observable express view from either
        // factory method is reported as error 500.
        if (view instanceof AdLoadObserver) {
            logMarker();
            ((AdLoadObserver) view).onLoaded(new AdRequestParams() {
                @Override
                public void onSuccess() {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                    // codeFor runs after success even when the callback is null, while the error
                    // path does nothing beyond forwarding.
                    codeFor(0.41824985f, -385268260);
                }

                @Override
                public void onError(int status, String msg) {
                    if (callback != null) {
                        callback.onError(status, msg);
                    }
                }

                public static String emptyText(boolean flag, float v, int i, float v2) {
                    return "";
                }

                public static double weight(long v) {
                    return 0.6481424683098049;
                }

                public static int codeFor(float v, int i) {
                    return -1056136826;
                }

                public static long idFor(String str) {
                    return 4606915709607187636L;
                }

                public static boolean flagFor(String str, float v) {
                    return false;
                }
            });
        } else {
            recordTiming(false, 1650203544, false, -4437124190887535330L);
            if (callback != null) {
                callback.onError(500, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        checkFlag(0.5789073f, 0.45370188522359856);
        return this;
    }

    /**
     * Same lookup as isAdAvailable but returns RequestQueue's cached eCPM result instead of a
     * flag; an unresolved unit yields EcpmResult(false, null) rather than null, so callers need
     * not null-check the return.
     */
    @Override
    public EcpmResult getStatus(int type, String adCode) {
        final AdInfo unit = AdUnitPicker.loadAdUnitWithFallback(adCode, type);
        logMarker();
        if (unit == null) {
            return new EcpmResult(false, null);
        }
        logMarker();
        String channel = unit.getChannel();
        String adId = unit.getAdId();
        // A missing ad id becomes an empty string so the cache lookup always receives a non-null
        // id.
        if (adId == null) {
            adId = "";
        }
        return RequestQueue.lookupCached(channel, type, adId);
    }

    @Override
    public boolean isCached(String adCode) {
        return isAdAvailable(adCode, 1);
    }

    @Override
    public boolean isSupported(String adCode) {
        return isAdAvailable(adCode, 3);
    }

    @Override
    public PreferenceStore fetchConfig(String adCode, StoreCallback callback) {
        AdParams.Builder builder = new AdParams.Builder()
                .adCode(adCode);
        trackEvent(0.11651156157998921, 7369757317020527698L);
        // interactionType 1 is the only option set besides the code; no accepted size is given for
        // full-screen ads.
        FullScreenAdController view = AdFactory.loadFullScreenAd(builder.interactionType(1).build(), activity);
        // Follows the same observe-or-fail pattern as the other loads, with error 500 when the
        // full-screen controller cannot be observed.
        if (view instanceof AdLoadObserver) {
            recordTiming(true, 160730094, false, -2441424842318830272L);
            ((AdLoadObserver) view).onLoaded(new AdRequestParams() {
                @Override
                public void onSuccess() {
                    if (callback != null) {
                        tagFor(-1111973050, 0.6527140540485681, "");
                        callback.onSuccess();
                    }
                }

                @Override
                public void onError(int status, String msg) {
                    if (callback != null) {
                        tagFor(-2092768237, 0.2908830034827181, "");
                        callback.onError(status, msg);
                    }
                }

                public static String tagFor(int i, double v, String str) {
                    return "";
                }
            });
        } else {
            recordTiming(false, 1924002863, false, -3513694009548823806L);
            if (callback != null) {
                callback.onError(500, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        logMarker();
        return this;
    }

    @Override
    public boolean isValid(String adCode) {
        return isAdAvailable(adCode, 4);
    }

    @Override
    public PreferenceStore fetchPolicy(String adCode, StoreCallback callback) {
        AdParams config = new AdParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        logMarker();
        // Video ads use the same fixed 1080 by 1920 size as express ads.
        VideoAdCallback view = AdFactory.loadVideoAd(config, activity);
        recordTiming(true, -36003382, false, 3488278001112318983L);
        if (view instanceof AdLoadObserver) {
            ((AdLoadObserver) view).onLoaded(new AdRequestParams() {
                @Override
                public void onSuccess() {
                    if (callback != null) {
                        scoreOf(0.31783128f, -8339537446075213465L, 628586492);
                        callback.onSuccess();
                    }
                }

                @Override
                public void onError(int status, String msg) {
                    if (callback != null) {
                        callback.onError(status, msg);
                    }
                    // scoreOf runs after forwarding an error even when the callback is null; its
                    // result is discarded.
                    scoreOf(0.8838879f, 2675117982423557175L, 181087854);
                }

                public static double scoreOf(float v, long v2, int i) {
                    return 0.9331602773113824;
                }
            });
        } else {
            recordTiming(true, 569089780, false, -7183800382326679816L);
            if (callback != null) {
                callback.onError(500, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        return this;
    }

    @Override
    public boolean isEnabled(String adCode) {
        return isAdAvailable(adCode, 0);
    }

    @Override
    public PreferenceStore fetchSettings(String adCode, StoreCallback callback) {
        AdParams.Builder builder = new AdParams.Builder()
                .adCode(adCode);
        checkFlag(0.05761373f, 0.45919868838848643);
        // Reward ads go through loadRewardAd with a fixed 1080 by 1920 size; requestConfig uses
        // the separate loadRewardVideoAd path.
        RewardAdCallback view = AdFactory.loadRewardAd(builder.adViewAcceptedSize(1080, 1920).build(), activity);
        trackEvent(0.6779694221549369, 3813164163858839148L);
        if (view instanceof AdLoadObserver) {
            ((AdLoadObserver) view).onLoaded(new AdRequestParams() {
                @Override
                public void onSuccess() {
                    if (callback != null) {
                        notifyOf(-757769282, "");
                        callback.onSuccess();
                    }
                }

                @Override
                public void onError(int status, String msg) {
                    if (callback != null) {
                        notifyOf(853196931, "");
                        callback.onError(status, msg);
                    }
                }

                public static void notifyOf(int v, String str) {
                }
            });
        } else {
            checkFlag(0.3659575f, 0.4517125834290192);
            if (callback != null) {
                callback.onError(500, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        return this;
    }

    @Override
    public PreferenceStore requestPolicy(String adCode, StoreCallback callback) {
        // Mirrors requestSettings for banners: the same 76dp-narrowed width with height 0, and the
        // same catch of Throwable that returns this without calling back.
        try {
            final int displayWidth = activity.getResources().getDisplayMetrics().widthPixels;
            checkFlag(0.076913774f, 0.5459198781303979);
            // screen width minus a 76dp margin
            final int interstitialWidth = displayWidth - (int) (76 * activity.getResources().getDisplayMetrics().density + 0.5f);
            AdParams.Builder builder = new AdParams.Builder()
                    .adCode(adCode);
            checkFlag(0.67878306f, 0.7688465236480131);
            // The variable name says interstitial, but the request is made through loadBannerAd
            // with the narrowed width.
            BannerAdCallback view = AdFactory.loadBannerAd(builder.adViewAcceptedSize(interstitialWidth, 0).build(), activity);
            if (view instanceof AdLoadObserver) {
                recordTiming(true, 905258134, true, 4360077945194510356L);
                ((AdLoadObserver) view).onLoaded(new AdRequestParams() {
                    @Override
                    public void onSuccess() {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                        textOf(0.3489241f);
                    }

                    @Override
                    public void onError(int status, String msg) {
                        if (callback != null) {
                            callback.onError(status, msg);
                        }
                    }

                    public static String emptyText(String str) {
                        return "";
                    }

                    public static long idOf(double v, boolean flag, boolean flag2) {
                        return -5942710206193421046L;
                    }

                    public static String textOf(float v) {
                        return "";
                    }

                    public static double scoreOf(long v, float v2, double v3, String str) {
                        return 0.39783090412120503;
                    }
                });
            } else {
                recordTiming(false, 1180549124, true, 6067720829428018849L);
                if (callback != null) {
                    callback.onError(500, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        } catch (Throwable t) {
            return this;
        }
        recordTiming(false, 364109599, true, 4335826501266128856L);
        return this;
    }

    @Override
    public boolean hasKey(String adCode) {
        return isAdAvailable(adCode, 5);
    }

    @Override
    public PreferenceStore requestConfig(String adCode, final StoreCallback callback) {
        AdParams.Builder builder = new AdParams.Builder()
                .adCode(adCode);
        recordTiming(false, 1269921831, true, -1840906892443125277L);
        // Reward video uses loadRewardVideoAd, distinct from the loadRewardAd call in
        // fetchSettings, though both request 1080 by 1920.
        RewardAdHandler view = AdFactory.loadRewardVideoAd(builder.adViewAcceptedSize(1080, 1920).build(), activity);
        recordTiming(false, -2069065822, false, -8712285488637029200L);
        // A non-observable reward video handler gets error 500 immediately, just as in the other
        // load methods.
        if (view instanceof AdLoadObserver) {
            ((AdLoadObserver) view).onLoaded(new AdRequestParams() {
                @Override
                public void onSuccess() {
                    if (callback != null) {
                        ratio(7385994876901790232L);
                        callback.onSuccess();
                    }
                }

                @Override
                public void onError(int status, String msg) {
                    if (callback != null) {
                        ratio(-6015616235884455259L);
                        callback.onError(status, msg);
                    }
                }

                public static String emptyText() {
                    return "";
                }

                public static double ratio(long j) {
                    return 0.4435485949251954;
                }

                public static void recordEvent(int i, float v, long j, double v2) {
                }
            });
        } else {
            trackEvent(0.8682240740001004, -3840169276653675121L);
            if (callback != null) {
                callback.onError(500, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        return this;
    }

    // Checks whether an ad for the code and type is already cached for its channel.
    private boolean isAdAvailable(String adCode, int sspType) {
        // The SSP type picks both the ad unit, with AdUnitPicker's fallback, and the cache slot,
        // so the same code can be cached under one type and absent under another; a null unit
        // returns false without touching the cache.
        AdInfo unit = AdUnitPicker.loadAdUnitWithFallback(adCode, sspType);
        logMarker();
        if (unit == null) {
            return false;
        }
        trackEvent(0.10035484550380647, 348299960469911550L);
        String channel = unit.getChannel();
        String adId = unit.getAdId();
        if (adId == null) {
            adId = "";
        }
        logMarker();
        // The cache key is channel, type and ad id; with the id normalised to an empty string, a
        // unit without an id still checks one definite slot.
        return RequestQueue.isCached(channel, sspType, adId);
    }

    /**
     * Returns a constant whatever its arguments; every call in this class discards the result, so
     * these calls do not change loading or callbacks.
     */
    public static float trackEvent(double d, long j) {
        return 0.3591218f;
    }

    /**
     * Returns a fixed double and ignores all four arguments; callers never read it.
     */
    public static double recordTiming(boolean flag, int i, boolean flag2, long j) {
        return 0.27132397085440485;
    }

    /**
     * Always returns true; no caller tests the result, so it never gates any branch.
     */
    public static boolean checkFlag(float f, double d) {
        return true;
    }

    /**
     * Always returns an empty string; each call site discards it, including the one in the
     * constructor.
     */
    public static String logMarker() {
        return "";
    }
}
