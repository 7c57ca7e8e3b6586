/*
 * Factory an ad implementation supplies: each create method builds one kind of ad controller or
 * callback from AdParams (or an sdkName and ad code) and the host activity. Implementations write
 * only the abstract methods. The default methods forward to them, so the forwarding names pick up
 * any change made there. Aliases sharing a return type can forward to different creators, so
 * choosing an alias chooses which creator runs.
 */
package ads.mediation;

import android.app.Activity;

import ad.model.AdParams;

public interface AdProvider {
    
    PreferenceStore getAppSettings(Activity activity);
    /**
     * Callback-based overload: results come through the VideoPlaybackCallback rather than a return
     * value. It differs from the loadAd(AdParams, Activity) default below, which returns a
     * SplashAdController.
     */
    void loadAd(Activity activity, String adCode, VideoPlaybackCallback callback);
    /**
     * Target of getInterstitialAd and getInterstitialController; the only creator here taking an
     * sdkName and ad code instead of AdParams.
     */
    InterstitialAdController createBanner(Activity activity, String sdkName, String adCode);

    /**
     * This creator backs getBannerAdCached and createBannerAdDefault, while createPreloadSplash
     * backs loadBanner, getBannerAd and createBannerAd.
     */
    BannerAdCallback createSplashAd(AdParams params, Activity activity);
    BannerAdCallback createPreloadSplash(AdParams params, Activity activity);
    
    RewardAdCallback createNativeAd(AdParams params, Activity activity);
    
    /**
     * createFullScreenAd and getFullScreenAdController forward here; createFullScreenAdDefault
     * goes to createDrawAdSpec instead.
     */
    FullScreenAdController createAdRequest(AdParams params, Activity activity);
    
    NativeAdController createDrawAd(AdParams params, Activity activity);
    FullScreenAdController createDrawAdSpec(AdParams params, Activity activity);
    
    /**
     * Target of both SplashAdController aliases, loadAd(AdParams, Activity) and getSplashAd.
     */
    SplashAdController createFeedAd(AdParams params, Activity activity);
    
    /**
     * createVideoAd and getVideoAd forward here; createVideoAdDefault and getVideoAdCached forward
     * to createInterstitialVideo.
     */
    VideoAdCallback createInterstitialAd(AdParams params, Activity activity);
    VideoAdCallback createInterstitialVideo(AdParams params, Activity activity);
    
    /**
     * The only ExpressAdView creator taking an sdkName. It is reached through
     * createAdWithContainer, whereas the two-argument createExpressAd overload goes to
     * createExpressFeed.
     */
    ExpressAdView createExpressAd(AdParams params, String sdkName, Activity activity);
    ExpressAdView createExpressFeed(AdParams params, Activity activity);

    /**
     * createRewardHandler and getRewardAd forward here; createRewardHandlerDefault,
     * createFallbackRewardAd and getRewardAdCached all use createRewardVideo.
     */
    RewardAdHandler createRewardAd(AdParams params, Activity activity);
    RewardAdHandler createRewardVideo(AdParams params, Activity activity);


    // 调用方沿用的名字：按返回类型对应上面的声明（X 按代码位取，XDefault/XCached 取切换代码位）
    default VideoAdCallback createVideoAd(AdParams params, Activity activity) { return createInterstitialAd(params, activity); }
    default VideoAdCallback createVideoAdDefault(AdParams params, Activity activity) { return createInterstitialVideo(params, activity); }
    default VideoAdCallback getVideoAd(AdParams params, Activity activity) { return createInterstitialAd(params, activity); }
    default VideoAdCallback getVideoAdCached(AdParams params, Activity activity) { return createInterstitialVideo(params, activity); }
    default RewardAdHandler createRewardHandler(AdParams params, Activity activity) { return createRewardAd(params, activity); }
    default RewardAdHandler createRewardHandlerDefault(AdParams params, Activity activity) { return createRewardVideo(params, activity); }
    default RewardAdHandler createFallbackRewardAd(AdParams params, Activity activity) { return createRewardVideo(params, activity); }
    default RewardAdHandler getRewardAd(AdParams params, Activity activity) { return createRewardAd(params, activity); }
    default RewardAdHandler getRewardAdCached(AdParams params, Activity activity) { return createRewardVideo(params, activity); }
    default FullScreenAdController createFullScreenAd(AdParams params, Activity activity) { return createAdRequest(params, activity); }
    default FullScreenAdController createFullScreenAdDefault(AdParams params, Activity activity) { return createDrawAdSpec(params, activity); }
    default FullScreenAdController getFullScreenAdController(AdParams params, Activity activity) { return createAdRequest(params, activity); }
    /**
     * Overloads the callback-based loadAd above. Java chooses by argument types, so passing
     * AdParams first selects this one.
     */
    default SplashAdController loadAd(AdParams params, Activity activity) { return createFeedAd(params, activity); }
    default BannerAdCallback loadBanner(AdParams params, Activity activity) { return createPreloadSplash(params, activity); }
    default BannerAdCallback getBannerAd(AdParams params, Activity activity) { return createPreloadSplash(params, activity); }
    default BannerAdCallback getBannerAdCached(AdParams params, Activity activity) { return createSplashAd(params, activity); }
    default BannerAdCallback createBannerAd(AdParams params, Activity activity) { return createPreloadSplash(params, activity); }
    default BannerAdCallback createBannerAdDefault(AdParams params, Activity activity) { return createSplashAd(params, activity); }
    default SplashAdController getSplashAd(AdParams params, Activity activity) { return createFeedAd(params, activity); }
    default InterstitialAdController getInterstitialAd(Activity activity, String sdkName, String adCode) { return createBanner(activity, sdkName, adCode); }
    default InterstitialAdController getInterstitialController(Activity activity, String sdkName, String adCode) { return createBanner(activity, sdkName, adCode); }
    /**
     * Two-argument overload of createExpressAd. It forwards to createExpressFeed, not to the
     * three-argument version.
     */
    default ExpressAdView createExpressAd(AdParams params, Activity activity) { return createExpressFeed(params, activity); }
    default ExpressAdView createExpressAdByCode(AdParams params, Activity activity) { return createExpressFeed(params, activity); }
    default ExpressAdView createAd(AdParams params, Activity activity) { return createExpressFeed(params, activity); }
    /**
     * The only alias that reaches the sdkName-taking createExpressAd.
     */
    default ExpressAdView createAdWithContainer(AdParams params, String sdkName, Activity activity) { return createExpressAd(params, sdkName, activity); }
}
