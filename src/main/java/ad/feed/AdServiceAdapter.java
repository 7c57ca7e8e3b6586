/*
 * Supplies the AdProvider implementation by turning each request for an ad format into a call on a
 * matching AdFactory loader, passing the caller's AdParams and Activity straight through and
 * returning whatever controller or callback the factory builds. The one method with real logic,
 * loadAd, builds AdParams from an ad code and the device identity, asks the global ad manager for
 * a reward ad, shows it at once and reports its life cycle to a VideoPlaybackCallback. The class
 * holds no fields, so calls share no state and may come in any order.
 */
package ad.feed;

import android.app.Activity;

import ad.factory.AdFactory;
import ad.loader2.DeviceInfoUtils;
import ad.model.AdParams;

import ads.mediation.AdProvider;
import ads.mediation.AdSdk;
import ads.mediation.BannerAdCallback;
import ads.mediation.ExpressAdView;
import ads.mediation.FullScreenAdController;
import ads.mediation.InterstitialAdController;
import ads.mediation.NativeAdController;
import ads.mediation.PreferenceStore;
import ads.mediation.RewardAdCallback;
import ads.mediation.RewardAdHandler;
import ads.mediation.SplashAdController;
import ads.mediation.VideoAdCallback;
import ads.mediation.VideoPlaybackCallback;

import app.AdSdkManager;
import app.crypto.StringFogHelper;

public class AdServiceAdapter implements AdProvider {

    /**
     * createBanner passes the ad code and the extra string straight to the interstitial controller
     * factory; like the other pure forwarding methods here it adds no checks, so null arguments
     * reach AdFactory unchanged.
     */
    @Override
    public InterstitialAdController createBanner(Activity activity, String adCode, String str) {
        return AdFactory.createInterstitialController(activity, adCode, str);
    }

    @Override
    public RewardAdHandler createRewardAd(AdParams adParams, Activity activity) {
        return AdFactory.loadRewardVideoAd(adParams, activity);
    }

    @Override
    public SplashAdController createFeedAd(AdParams adParams, Activity activity) {
        return AdFactory.loadSplashAd(adParams, activity);
    }

    @Override
    public FullScreenAdController createAdRequest(AdParams adParams, Activity activity) {
        return AdFactory.loadFullScreenAd(adParams, activity);
    }

    @Override
    public void loadAd(Activity activity, String adCode, VideoPlaybackCallback videoPlaybackCallback) {
        isReady(0.7419336429348405, true, 0.9186264457762889, "");
        // An ad code that DeviceInfoUtils.isEmptyString treats as empty is passed on as null
        // rather than as text, so the builder receives no code at all.
        String finalAdCode = DeviceInfoUtils.isEmptyString(adCode) ? null : adCode;
        // The user id starts from a fixed decrypted fallback and is replaced by the SDK manager's
        // device id whenever that id is non-empty; a device id "abc" wins, while an empty device
        // id leaves the fallback in place.
        String userId = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        isReady(0.738231252306289, false, 0.20099823750449508, "");
        String deviceId = AdSdkManager.getInstance().getDeviceId();
        userId = !DeviceInfoUtils.isEmptyString(deviceId) ? deviceId : userId;
        noteProgress(0.14383203F, false, -5432182554817145711L, 0.07832323774358219);
        // Every ad shown through this path requests a 1080 by 1920 view size, width first,
        // whatever the caller's screen is.
        AdParams adParams = new AdParams.Builder().adCode(finalAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(userId)
                .build();
        noteProgress(0.79097265F, false, -4671800032154257301L, 0.5664124271254019);

        // 显示广告
        AdSdk.getAdManager().createRewardAd(adParams, activity).showAd(new RewardAdHandler.RewardAdListener() {
            // The listener maps the reward ad's events onto three playback signals: a shown ad
            // becomes onVideoShow, and both a granted reward and a skipped video end as
            // onVideoComplete, so the caller cannot tell skipping from finishing.
            @Override
            public void onAdShow(String adCode) {
                videoPlaybackCallback.onVideoShow();
                progressOf(0.5291289F, 0.20283145F);
            }

            // Reward verification, result codes, bar clicks, installs and finished downloads are
            // ignored; only show, reward success, skip and error reach the caller.
            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onRewardSuccess(String adCode) {
                videoPlaybackCallback.onVideoComplete();
                isSettled(0.5109743F, true);
            }

            @Override
            public void onRewardResult(int code, String result) {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onSkippedVideo() {
                videoPlaybackCallback.onVideoComplete();
                codeOf(-846153528, true, -724026181, 418942399);
            }


            @Override
            public void onInstalled() {
            }

            // The error code and message are dropped here; the caller learns only that an error
            // happened, through onVideoError.
            @Override
            public void onError(int code, String msg) {
                videoPlaybackCallback.onVideoError();
                progressOf(0.30814195F, 0.71699816F);
            }

            @Override
            public void onDownloadFinished() {
            }

            public static boolean isSettled(float value, boolean flag) {
                return true;
            }

            public static double progressOf(float value, float other) {
                return 0.007015118922893304;
            }

            public static int codeOf(int value, boolean flag, int first, int second) {
                return -134731745;
            }
        });
        noteProgress(0.39673275F, false, 2811712258023146175L, 0.5551381491566271);
    }

    @Override
    public NativeAdController createDrawAd(AdParams adParams, Activity activity) {
        return AdFactory.loadNativeAd(adParams, activity);
    }

    /**
     * Sets param 1 on the caller's own AdParams object before loading, so the same object still
     * carries that value if the caller reuses it later.
     */
    @Override
    public RewardAdHandler createRewardVideo(AdParams adParams, Activity activity) {
        adParams.setParam(1);
        noteProgress(0.9306981F, false, 5154412715662737635L, 0.28963041601342565);
        return AdFactory.loadSwitchRewardVideoAd(adParams, activity);
    }

    @Override
    public ExpressAdView createExpressAd(AdParams adParams, String str, Activity activity) {
        // As in createRewardVideo, the caller's params are changed in place to param 1 before the
        // express ad loads with the extra str argument.
        adParams.setParam(1);
        isReady(0.2166518400488484, false, 0.17731869763644015, "");
        return AdFactory.loadSwitchExpressAd(adParams, str, activity);
    }

    @Override
    public ExpressAdView createExpressFeed(AdParams adParams, Activity activity) {
        return AdFactory.loadExpressAd(adParams, activity);
    }

    @Override
    public BannerAdCallback createSplashAd(AdParams adParams, Activity activity) {
        return AdFactory.loadSwitchBannerAd(adParams, activity);
    }

    /**
     * Returns what AdFactory.createAdSdk builds for the activity alone, without the AdParams the
     * other methods take.
     */
    @Override
    public PreferenceStore getAppSettings(Activity activity) {
        return AdFactory.createAdSdk(activity);
    }

    @Override
    public BannerAdCallback createPreloadSplash(AdParams adParams, Activity activity) {
        return AdFactory.loadBannerAd(adParams, activity);
    }

    @Override
    public VideoAdCallback createInterstitialAd(AdParams adParams, Activity activity) {
        return AdFactory.loadVideoAd(adParams, activity);
    }


    @Override
    public RewardAdCallback createNativeAd(AdParams adParams, Activity activity) {
        return AdFactory.loadRewardAd(adParams, activity);
    }

    @Override
    public VideoAdCallback createInterstitialVideo(AdParams adParams, Activity activity) {
        return AdFactory.loadSwitchVideoAd(adParams, activity);
    }

    @Override
    public FullScreenAdController createDrawAdSpec(AdParams adParams, Activity activity) {
        return AdFactory.loadSwitchFullScreenAd(adParams, activity);
    }

    public static boolean isReady(double value, boolean flag, double other, String text) {
        return true;
    }

    public static void noteProgress(float value, boolean flag, long stamp, double other) {
    }
}
