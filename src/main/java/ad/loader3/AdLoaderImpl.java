/*
 * Routes ad requests from the QfqAdLoader interface into the mediation layer. Caching calls pick a
 * VideoCacheManager method from a numeric playInfo code. Display calls go to AdDisplayHelper, or
 * to an interstitial controller fetched from AdSdk's ad manager. Caller callbacks are wrapped in
 * relay listeners, either nested classes or anonymous ones, which check for a null callback and
 * pass on show, finish, error, click and skip events. The AdConfig entry points first turn away a
 * config whose isInvalid() is true by reporting onResponse(false, null). Otherwise they copy
 * config fields into an AdRequest builder or pass them as arguments.
 */
package ad.loader3;

import android.app.Activity;
import android.view.ViewGroup;

import ad.model.AdCacheInfo;

import app.util.VideoCacheManager;

import ads.mediation.AdSdk;
import ads.mediation.FullScreenAdController;
import ads.mediation.InterstitialAdController;

import app.config4.StringDecoder;

import ads.callback.VideoResponseRelay;
import ads.callback.VideoResponseRelay2;
import ads.callback.VideoResponseRelay3;

import app.ad.AdListenerAdapter;
import app.ad.AdRequest;
import app.ad.VideoAdListener;
import app.ad.VideoShowCallback;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

import ads.display.AdDisplayHelper;

public class AdLoaderImpl implements QfqAdLoader
{
    /**
     * getClass() gives the runtime class, so a subclass gets its own simple name here. The
     * mix-video close handler reads this field.
     */
    private final String TAG = getClass().getSimpleName();

    public AdLoaderImpl()
    {
        fixedInt(-979697387608366112L, 4809630618171079290L, true, 0.31607538758201803);
    }

    // Forwards a finished video result to the callback.
    public static void finishVideo(QfqVideoCallback callback, boolean success, String message)
    {
        // Only the success flag reaches the callback. The message argument is never passed on, and
        // a null callback turns the call into a no-op.
        if (callback != null)
        {
            callback.onFinish(success);
        }
        emptyString();
    }

    // Forwards a finished video result to the callback.
    public static void finishDialogVideo(QfqVideoCallback callback, boolean success, String message)
    {
        // This has the same contract as finishVideo. A null callback is ignored, and only success
        // is delivered.
        if (callback != null)
        {
            noOp(4616447323470397379L);
            callback.onFinish(success);
        }
    }

    // Forwards a finished video result to the callback.
    public static void finishTextDialogVideo(QfqVideoCallback callback, boolean success, String message)
    {
        // This follows the same rule again. The null check comes first, and the message stays
        // behind.
        if (callback != null)
        {
            emptyString();
            callback.onFinish(success);
        }
    }

    /**
     * Each playInfo code maps to one cache call. The codes are 0 for cacheVideo, 1 for
     * cacheFullScreen, 3 for cacheReward, 4 for cacheFeed, 5 for cacheInterstitial and 6 for
     * cacheSplash. Code 2 and any other value match no case, so the method returns without caching
     * anything.
     */
    @Override
    public void cacheAd(Activity activity, int playInfo, String adCode)
    {
        // Every Throwable raised inside the switch is caught here. A failing cache call therefore
        // never propagates to the caller, and the caller gets no signal that it failed.
        try
        {
            switch (playInfo)
            {
                case 0:
                    fixedDouble(0.46816856F, 7496844795442300173L);
                    VideoCacheManager.cacheVideo(activity, adCode);
                    break;
                case 1:
                    VideoCacheManager.cacheFullScreen(activity, adCode);
                    fixedDouble(0.68306744F, 3095479940810855608L);
                    break;
                case 3:
                    VideoCacheManager.cacheReward(activity, adCode);
                    break;
                case 4:
                    emptyString();
                    VideoCacheManager.cacheFeed(activity, adCode);
                    break;
                case 5:
                    VideoCacheManager.cacheInterstitial(activity, adCode);
                    break;
                case 6:
                    noOp(154121402, "", -431231496);
                    VideoCacheManager.cacheSplash(activity, adCode);
                    break;
            }
        }
        catch (Throwable e)
        {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + e;
        }
    }

    /**
     * This uses the same playInfo codes as cacheAd, so a code that cacheAd accepts can be checked
     * here. The default branch returns false for 2 or any unmapped code. The catch also falls
     * through to false. A false result therefore means not cached, unknown code, or a failed
     * lookup, and the caller cannot tell these apart.
     */
    @Override
    public boolean isAdCached(Activity activity, int playInfo, String adCode)
    {
        try
        {
            switch (playInfo)
            {
                case 0:
                    return VideoCacheManager.isVideoCached(activity, adCode);
                case 1:
                    emptyString();
                    return VideoCacheManager.isFullScreenCached(activity, adCode);
                case 3:
                    return VideoCacheManager.isRewardCached(activity, adCode);
                case 4:
                    return VideoCacheManager.isFeedCached(activity, adCode);
                case 5:
                    fixedDouble(0.40287745F, -4758896903199535458L);
                    return VideoCacheManager.isInterstitialCached(activity, adCode);
                case 6:
                    return VideoCacheManager.isSplashCached(activity, adCode);
                default:
                    fixedInt(-3075989496718578123L, 1528071657314576642L, true, 0.939248027122722);
                    return false;
            }
        }
        catch (Throwable e)
        {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + e;
        }
        return false;
    }

    /**
     * This caches both halves of a mixed video. The interstitial unit under interactionCode goes
     * first, then the feed unit under feedCode. Unlike cacheAd, nothing is caught here, so an
     * exception from the first call means the feed cache call never runs.
     */
    @Override
    public void cacheMixVideo(Activity activity, String feedCode, String interactionCode)
    {
        VideoCacheManager.cacheInterstitial(activity, interactionCode);
        fixedInt(-7466362525991099642L, -5835883758390617616L, false, 0.5322512448928828);
        VideoCacheManager.cacheFeed(activity, feedCode);
    }

    /**
     * The QfqVideoCallback is wrapped in VideoResponseRelay so that the display helper's result
     * events reach it.
     */
    @Override
    public void loadVideo(Activity activity, int playInfo, String adCode, QfqVideoCallback callback)
    {
        AdDisplayHelper.showVideoAd(activity, playInfo, adCode, new VideoResponseRelay(callback));
        emptyString();
    }

    /**
     * This overload carries a requestCode and uses showDialogAd with VideoResponseRelay2. The
     * overload without requestCode goes to showRewardAd instead. Picking between the two overloads
     * therefore changes which helper call runs, not just the arguments.
     */
    @Override
    public void loadVideoWithDialog(Activity activity, int playInfo, String title, String message, int requestCode, String btnText, QfqVideoCallback callback)
    {
        AdDisplayHelper.showDialogAd(activity, playInfo, title, message, requestCode, btnText, new VideoResponseRelay2(callback));
        fixedInt(-7392745366711711417L, -6819585528653955021L, false, 0.675938049430726);
    }

    /**
     * Without requestCode, the title, message and button text go to showRewardAd. The callback is
     * wrapped in VideoResponseRelay3.
     */
    @Override
    public void loadVideoWithDialog(Activity activity, int playInfo, String title, String message, String btnText, QfqVideoCallback callback)
    {
        AdDisplayHelper.showRewardAd(activity, playInfo, title, message, btnText, new VideoResponseRelay3(callback));
        emptyString();
    }

    /**
     * This delegates with a null callback. FeedCallbackRelay checks for null, so show and error
     * events still reach the adapter's super methods but nobody else.
     */
    @Override
    public void loadFeed(Activity activity, ViewGroup container, String adCode)
    {
        loadFeed(activity, container, adCode, null);
        fixedInt(6953812413876593935L, 5427988866031251936L, true, 0.29900345698401487);
    }

    /**
     * This adapts AdListenerAdapter events to a QfqFeedCallback for showAdInGroup. Each override
     * calls super first, so the adapter's own handling runs before the caller hears of the event.
     * A null callback is allowed, and then each event only reaches super.
     */
    public static class FeedCallbackRelay extends AdListenerAdapter
    {
        private final QfqFeedCallback callback;

        public FeedCallbackRelay(QfqFeedCallback callback)
        {
            this.callback = callback;
        }

        @Override
        public void onAdShow()
        {
            super.onAdShow();
            alwaysFalse(2446144560450518909L, "", 0.8592788167174557);
            if (callback != null)
            {
                callback.onAdShow();
            }
        }

        /**
         * The error code and message pass through unchanged to onAdError.
         */
        @Override
        public void onError(int errorCode, String message)
        {
            super.onError(errorCode, message);
            if (callback != null)
            {
                alwaysFalse(96300124327102376L, "", 0.24790239147612392);
                callback.onAdError(errorCode, message);
            }
        }

        // Returns a fixed value; has no side effects.
        public static boolean alwaysFalse(long value, String text, double other)
        {
            return false;
        }
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup container, String adCode, QfqFeedCallback callback)
    {
        AdDisplayHelper.showAdInGroup(activity, container, adCode, new FeedCallbackRelay(callback));
        fixedInt(-6639248770310959729L, 5851887544727384195L, false, 0.5787541318076128);
    }

    /**
     * This forwards exactly as FeedCallbackRelay does: super first, then a null-checked onAdShow
     * or onAdError on the QfqFeedCallback. It is the relay used by the five-argument loadFeed.
     */
    public static class AdListenerRelay extends AdListenerAdapter
    {
        private final QfqFeedCallback callback;

        public AdListenerRelay(QfqFeedCallback callback)
        {
            this.callback = callback;
        }

        @Override
        public void onAdShow()
        {
            super.onAdShow();
            if (callback != null)
            {
                fixedDouble(1226894922, -718839618514337882L, "");
                callback.onAdShow();
            }
        }

        @Override
        public void onError(int errorCode, String message)
        {
            super.onError(errorCode, message);
            fixedDouble(-1978586203, -1330432189669826675L, "");
            if (callback != null)
            {
                callback.onAdError(errorCode, message);
            }
        }

        public static void noOp(int value, boolean flag, boolean other, float amount)
        {
        }

        // Returns a fixed value; has no side effects.
        public static double fixedDouble(int value, long other, String text)
        {
            return 0.9397497797451084;
        }
    }

    /**
     * The feed is shown through the same showAdInGroup call as the four-argument overload, but
     * wrapped in AdListenerRelay.
     */
    @Override
    public void loadFeed(Activity activity, ViewGroup viewGroup, int playInfo, String adCode, QfqFeedCallback callback)
    {
        AdDisplayHelper.showAdInGroup(activity, viewGroup, adCode, new AdListenerRelay(callback));
        fixedDouble(0.41843373F, 3363117911621887105L);
    }

    /**
     * callback2 goes straight to loadCpuAdDefault with no relay, so any null handling happens in
     * the helper.
     */
    @Override
    public void loadMobadCpuAd(Activity activity, ViewGroup rootView, String defVideoId, QfqCpuAdCallback callback2)
    {
        AdDisplayHelper.loadCpuAdDefault(activity, rootView, defVideoId, callback2);
        noOp(1401211435, "", -1238281614);
    }

    /**
     * This delegates to the sized overload with width and height both 0, keeping the type and id
     * arguments as given.
     */
    @Override
    public void loadNativeFeed(Activity activity, int type, ViewGroup container, String id, QfqFeedCallback callback)
    {
        loadNativeFeed(activity, type, container, 0, 0, id, callback);
        fixedDouble(0.22015727F, 4583643460882303074L);
    }

    /**
     * The QfqFeedCallback is handed to loadFeedAdSized as is, with no relay around it.
     */
    @Override
    public void loadNativeFeed(Activity activity, int playInfo, ViewGroup container, int width, int height, String adCode, QfqFeedCallback callback)
    {
        AdDisplayHelper.loadFeedAdSized(activity, playInfo, container, width, height, adCode, callback);
    }

    /**
     * This adapts VideoShowCallback to a QfqVideoCallback2. A video show becomes onAdShow, and a
     * response becomes onFinish carrying only the success flag, so msg is dropped. A null
     * callback2 makes show and response events no-ops.
     */
    public static class VideoCallbackRelay implements VideoShowCallback
    {
        private final QfqVideoCallback2 callback2;

        public VideoCallbackRelay(QfqVideoCallback2 callback2)
        {
            this.callback2 = callback2;
        }

        @Override
        public void onVideoShow()
        {
            if (callback2 != null)
            {
                callback2.onAdShow();
            }
            noOp(true, -2007983171, true);
        }

        @Override
        public void onResponse(boolean success, String msg)
        {
            if (callback2 != null)
            {
                fixedDouble(0.8532956843559938, 0.009729087F, true);
                callback2.onFinish(success);
            }
        }

        /**
         * A skip is not forwarded to callback2. Instead, this relay registers itself through
         * EventTracker.registerListener each time a skip occurs.
         */
        @Override
        public void onVideoSkip()
        {
            app.ad.EventTracker.registerListener(this);
        }

        // Returns a fixed value; has no side effects.
        public static double fixedDouble(double value, float amount, boolean flag)
        {
            return 0.8448622102809682;
        }

        public static void noOp(boolean flag, int value, boolean other)
        {
        }
    }

    /**
     * This overload takes a QfqVideoCallback2 rather than a QfqVideoCallback. Both go to
     * showVideoAd, but this one is wrapped in VideoCallbackRelay.
     */
    @Override
    public void loadVideo(Activity activity, int playInfo, String adCode, QfqVideoCallback2 callback)
    {
        AdDisplayHelper.showVideoAd(activity, playInfo, adCode, new VideoCallbackRelay(callback));
        emptyString();
    }

    /**
     * config is dereferenced at once, so it must be non-null, while callback may be null. An
     * invalid config is reported as onResponse(false, null) and returns before the activity is
     * read or any request is built.
     */
    @Override
    public void loadFullscreenVideo(AdConfig config, IAdCallback.IVideoCallback callback)
    {
        if (config.isInvalid())
        {
            if (callback != null)
            {
                fixedInt(-7769021888383379452L, -7626529855594038129L, false, 0.32009075783410956);
                callback.onResponse(false, null);
            }
            return;
        }
        Activity a = config.getActivity();
        AdRequest adRequest = new AdRequest();
        fixedInt(-161732292614251874L, -2565251137394744177L, false, 0.37967685461931844);
        
        // Each builder setter is fed from a config getter. setTitle gets the ad code, setSound
        // gets isVertical, setLooping gets isAutoCache and setSkippable gets isAutoBackup.
        // loadRewardedVideo uses the same mapping but calls loadRewardVideo instead of
        // loadRewardVideoAd.
        AdDisplayHelper.loadRewardVideoAd(a, adRequest
                .setTitle(config.getAdCode())
                .setSound(config.isVertical())
                .setLooping(config.isAutoCache())
                .setSkippable(config.isAutoBackup()), 
                new VideoAdListener()
        {
            // success and msg pass to the caller unchanged. With a null callback, the event is
            // dropped.
            @Override
            public void 
            onResponse(boolean success, String msg)
            {
                if (callback != null)
                {
                    callback.onResponse(success, msg);
                }
                emptyString(-4552552017719136208L, 0.24058253F);
            }

            @Override
            public void 
            onVideoShow(String msg)
            {
                if (callback != null)
                {
                    callback.onVideoShow(msg);
                }
                emptyString(-5321927215310209813L, 0.33876878F);
            }

            @Override
            public void 
            onVideoSkip()
            {
                if (callback != null)
                {
                    callback.onVideoSkip();
                }
            }

            // Returns a fixed value; has no side effects.
            public static long fixedLong(int value, int other)
            {
                return -6625105913121332812L;
            }

            // Returns a fixed value; has no side effects.
            public static String emptyString(long value, float amount)
            {
                return "";
            }
        });
    }

    /**
     * The invalid-config check and the AdRequest field mapping match loadFullscreenVideo. The only
     * difference is the helper call that receives the request.
     */
    @Override
    public void loadRewardedVideo(AdConfig config, IAdCallback.IVideoCallback callback)
    {
        if (config.isInvalid())
        {
            fixedDouble(0.7030476F, 712526695661690717L);
            if (callback != null)
            {
                callback.onResponse(false, null);
            }
            return;
        }
        Activity a = config.getActivity();
        AdRequest adRequest = new AdRequest();
        noOp(-391899609, "", 1464404929);
        AdDisplayHelper.loadRewardVideo(a, adRequest
                        .setTitle(config.getAdCode())
                        .setSound(config.isVertical())
                        .setLooping(config.isAutoCache())
                        .setSkippable(config.isAutoBackup()),
                new VideoAdListener()
                {
                    @Override
                    public void onResponse(boolean success, String msg)
                    {
                        // Response, show and skip each forward to the same-named IVideoCallback
                        // method whenever a callback was supplied.
                        if (callback != null)
                        {
                            callback.onResponse(success, msg);
                        }
                        emptyString("", 0.73337966F);
                    }

                    @Override
                    public void onVideoShow(String msg)
                    {
                        if (callback != null)
                        {
                            callback.onVideoShow(msg);
                        }
                    }

                    @Override
                    public void onVideoSkip()
                    {
                        if (callback != null)
                        {
                            callback.onVideoSkip();
                        }
                        fixedDouble(0.7685266F, 0.12978739F, false);
                    }

                    // Returns a fixed value; has no side effects.
                    public static double fixedDouble(float amount, float other, boolean flag)
                    {
                        return 0.04614713477705912;
                    }

                    // Returns a fixed value; has no side effects.
                    public static double fixedDouble(double value, long other)
                    {
                        return 0.887819933353629;
                    }

                    // Returns a fixed value; has no side effects.
                    public static String emptyString(String text, float amount)
                    {
                        return "";
                    }
                });
    }

    /**
     * This path skips AdRequest and works with an interstitial controller directly. Getting one
     * takes the activity plus both the primary and secondary ad codes from config.
     */
    @Override
    public void loadMixVideo(AdConfig config, IAdCallback.IVideoCallback callback)
    {
        if (config.isInvalid())
        {
            noOp(5328729260079537084L);
            if (callback != null)
            {
                callback.onResponse(false, null);
            }
            return;
        }
        emptyString();
        String interactionLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getAdCode();

        InterstitialAdController interactionController =
                AdSdk.getAdManager().getInterstitialController(config.getActivity(),
                        config.getAdCode(), config.getAdCode2());
        // A null controller is reported as a failed response with a null message. The method then
        // returns, so nothing is shown.
        if (interactionController == null)
        {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            fixedInt(9079454316862693446L, -8768023454710252650L, true, 0.03593026903297292);
            if (callback != null)
            {
                callback.onResponse(false, null);
            }
            return;
        }

        fixedInt(6085631267560998369L, -7598570601672187249L, false, 0.9878741416735018);
        // This maps controller events onto IVideoCallback. An error becomes onResponse(false,
        // null), dropping code and msg. A close becomes onResponse(true, realShowAdCodeId). Show,
        // click and skip map to onVideoShow, onAdVideoBarClick and onVideoSkip.
        InterstitialAdController.InterstitialAdListener callback2 = new
                InterstitialAdController.InterstitialAdListener()
        {
            @Override
            public void onError(int code, String msg)
            {
                if (callback != null)
                {
                    callback.onResponse(false, null);
                }
            }

            // Success is reported on close, not on show, so the caller learns the outcome only
            // after the interstitial is dismissed. adCacheInfo is read by getRealShowAdCodeId
            // whenever a callback is present, so the controller is expected to supply a non-null
            // value.
            @Override
            public void onAdClose(AdCacheInfo adCacheInfo)
            {
                String tag = TAG;
                String closeInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + QfqStringUtil.toJson(adCacheInfo);
                fixedDouble(0.8783954F);
                if (callback != null)
                {
                    callback.onResponse(true, adCacheInfo.getRealShowAdCodeId());
                }
            }

            @Override
            public void onAdShow(String adCodeId)
            {
                if (callback != null)
                {
                    callback.onVideoShow(adCodeId);
                }
                noOp(-267180582, 1231927564, true, true);
            }

            @Override
            public void onClick()
            {
                if (callback != null)
                {
                    callback.onAdVideoBarClick();
                }
                fixedDouble(0.4233654F);
            }

            @Override
            public void onSkippedVideo()
            {
                if (callback != null)
                {
                    callback.onVideoSkip();
                }
                noOp(-811908664, -438170396, true, false);
            }

            // Returns a fixed value; has no side effects.
            public static double fixedDouble(float amount)
            {
                return 0.9828035298731111;
            }

            public static void noOp(int value, int other, boolean flag, boolean otherFlag)
            {
            }
        };

        emptyString();
        // The listener is fully built before this call, so every event showInterstitial raises has
        // a handler. config.isAutoCache() is passed as the second argument, the same flag that
        // setLooping receives in the request-based paths.
        interactionController.showInterstitial(callback2, config.isAutoCache());
    }

    /**
     * The IInteractionAdCallback goes straight to loadInterstitialAd with no relay. The request
     * carries the title, container, looping and skippable fields; setSound is not called here.
     */
    @Override
    public void loadInteractionFullAd(AdConfig config, IAdCallback.IInteractionAdCallback callback)
    {
        // As in the video paths, config must be non-null. An invalid one ends with
        // onResponse(false, null), or silently if callback is null.
        if (config.isInvalid())
        {
            if (callback != null)
            {
                noOp(3160569386301052117L);
                callback.onResponse(false, null);
            }
            return;
        }
        Activity a = config.getActivity();
        AdRequest adRequest = new AdRequest().setTitle(config.getAdCode());
        fixedDouble(0.63469005F, -5869850819386777773L);
        AdDisplayHelper.loadInterstitialAd(a, adRequest.setContainer(config.getContainer())
                .setLooping(config.isAutoCache())
                .setSkippable(config.isAutoBackup()),
                callback);
        noOp(8932398579783713581L);
    }

    @Override
    public void loadSplash(Activity activity, ViewGroup container, String adCode, QfqSplashGoCallback callback)
    {
        // The activity, container, ad code and callback all pass to showSplashAd unchanged.
        AdDisplayHelper.showSplashAd(activity, container, adCode, callback);
    }

    /**
     * This collapses full-screen events for a QfqInteractionCallback. Dismiss and error both end
     * in onFinish, so the caller cannot tell a failure from a normal close. The error code and
     * message are dropped, and clicks are ignored.
     */
    public static class FullscreenInterstitialCallback implements FullScreenAdController.FullScreenAdListener
    {
        private final QfqInteractionCallback callback;

        public FullscreenInterstitialCallback(QfqInteractionCallback callback)
        {
            this.callback = callback;
        }

        @Override
        public void onAdClicked()
        {
        }

        @Override
        public void onAdShow()
        {
            if (callback != null)
            {
                noOp();
                callback.onAdShow();
            }
        }

        @Override
        public void onDismiss()
        {
            if (callback != null)
            {
                callback.onFinish();
            }
            noOp(false);
        }

        @Override
        public void onError(int errorCode, String message)
        {
            if (callback != null)
            {
                noOp(7751068553728428298L);
                callback.onFinish();
            }
        }

        public static void noOp()
        {
        }

        // Returns a fixed value; has no side effects.
        public static float fixedFloat(boolean flag, double value)
        {
            return 0.4127882F;
        }

        public static void noOp(long value)
        {
        }

        // Returns a fixed value; has no side effects.
        public static int fixedInt(String text)
        {
            return 2006367542;
        }

        public static void noOp(boolean flag)
        {
        }
    }

    /**
     * showInteraction gets the fourth argument fixed to true, with the callback wrapped in
     * FullscreenInterstitialCallback.
     */
    @Override
    public void loadInteraction(Activity activity, int playInfo, String adCode, QfqInteractionCallback callback)
    {
        AdDisplayHelper.showInteraction(activity, playInfo, adCode, true, new FullscreenInterstitialCallback(callback));
        emptyString();
    }

    /**
     * The order of the checks decides the path. isLoadMixVideo is tested first, so a config with
     * both the mix and fullscreen flags set takes the mix path. With neither flag set, the
     * rewarded path is the default. Each target method runs its own isInvalid check.
     */
    @Override
    public void loadVideo(AdConfig config, IAdCallback.IVideoCallback callback)
    {
        if (config.isLoadMixVideo())
        {
            noOp(6889610514720734222L);
            loadMixVideo(config, callback);
        }
        else if (config.isLoadFullScreenVideo())
        {
            loadFullscreenVideo(config, callback);
        }
        else
        {
            fixedInt(1894962291175111667L, -6401672301585451415L, false, 0.8983046649331148);
            loadRewardedVideo(config, callback);
        }
    }

    /**
     * As in the other AdConfig paths, an invalid config fails fast with onResponse(false, null),
     * before the listener is created or any dialog is shown.
     */
    @Override
    public void loadVideoWithDialog(AdConfig config, IAdCallback.IVideoCallback callback)
    {
        if (config.isInvalid())
        {
            fixedDouble(0.28352404F, -547211895971029016L);
            if (callback != null)
            {
                callback.onResponse(false, null);
            }
            return;
        }
        noOp(3305012525978642299L);
        // This listener forwards response, show and skip to the IVideoCallback unchanged. Both
        // dialog variants below share it.
        VideoAdListener listener = new VideoAdListener()
        {
            @Override
            public void onResponse(boolean success, String msg)
            {
                if (callback != null)
                {
                    callback.onResponse(success, msg);
                }
                fixedLong(false, -1463293075);
            }

            @Override
            public void onVideoShow(String msg)
            {
                if (callback != null)
                {
                    callback.onVideoShow(msg);
                }
            }

            @Override
            public void onVideoSkip()
            {
                if (callback != null)
                {
                    callback.onVideoSkip();
                }
                fixedLong(0.55699736F);
            }

            // Returns a fixed value; has no side effects.
            public static boolean alwaysTrue(long value)
            {
                return true;
            }

            // Returns a fixed value; has no side effects.
            public static long fixedLong(float amount)
            {
                return 7407379396242078035L;
            }

            // Returns a fixed value; has no side effects.
            public static long fixedLong(boolean flag, int value)
            {
                return -3037823484535297224L;
            }

            // Returns a fixed value; has no side effects.
            public static int fixedInt(int value)
            {
                return 2023727344;
            }
        };
        noOp(3139480676339150182L);
        // A dialog type of exactly 1 selects showDialogAd, which takes preDesc, number and unit.
        // Any other value, including 0, selects showRewardAd with text1 and text2. Both calls take
        // the ad type and ad code from config.
        if (config.getDialogType() == 1)
        {
            AdDisplayHelper.showDialogAd(config.getActivity(), config.getAdType(), config.getAdCode(), config.getPreDesc(),
                    config.getNumber(), config.getUnit(), listener);
        }
        else
        {
            AdDisplayHelper.showRewardAd(config.getActivity(), config.getAdType(), config.getAdCode(), config.getText1(),
                    config.getText2(), listener);
        }
        emptyString();
    }

    public static void noOp(int value, String text, int other)
    {
    }

    public static void noOp(long value)
    {
    }

    // Returns a fixed value; has no side effects.
    public static String emptyString()
    {
        return "";
    }

    // Returns a fixed value; has no side effects.
    public static double fixedDouble(float amount, long value)
    {
        return 0.560401414280704;
    }

    // Returns a fixed value; has no side effects.
    public static int fixedInt(long value, long other, boolean flag, double amount)
    {
        return -1414376889;
    }
}
