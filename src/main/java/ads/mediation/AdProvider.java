package ads.mediation;

import android.app.Activity;

import ad.model.AdParams;

/**
 * Factory for ad objects bound to an Activity. Go by the return types, not the method names:
 * createBanner returns an InterstitialAdController, and createSplashAd returns a BannerAdCallback.
 */
public interface AdProvider {
    
    PreferenceStore getAppSettings(Activity activity);
    void loadAd(Activity activity, String adCode, VideoPlaybackCallback callback);
    InterstitialAdController createBanner(Activity activity, String sdkName, String adCode);

    /**
     * Both splash methods return the same callback type and differ only in name.
     */
    BannerAdCallback createSplashAd(AdParams params, Activity activity);
    BannerAdCallback createPreloadSplash(AdParams params, Activity activity);
    
    RewardAdCallback createNativeAd(AdParams params, Activity activity);
    
    FullScreenAdController createAdRequest(AdParams params, Activity activity);
    
    NativeAdController createDrawAd(AdParams params, Activity activity);
    /**
     * Returns the same controller type as createAdRequest, not the NativeAdController that
     * createDrawAd returns.
     */
    FullScreenAdController createDrawAdSpec(AdParams params, Activity activity);
    
    SplashAdController createFeedAd(AdParams params, Activity activity);
    
    VideoAdCallback createInterstitialAd(AdParams params, Activity activity);
    VideoAdCallback createInterstitialVideo(AdParams params, Activity activity);
    
    /**
     * Only this factory takes an explicit sdkName; createExpressFeed takes none.
     */
    ExpressAdView createExpressAd(AdParams params, String sdkName, Activity activity);
    ExpressAdView createExpressFeed(AdParams params, Activity activity);

    RewardAdHandler createRewardAd(AdParams params, Activity activity);
    RewardAdHandler createRewardVideo(AdParams params, Activity activity);

}
