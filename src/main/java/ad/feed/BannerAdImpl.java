package ad.feed;

import android.app.Activity;

import ad.model.AdInfo;
import ad.model.AdParams;
import ads.mediation.FullScreenAdController;
import ads.mediation.VideoAdCallback;

/**
 * AnyThink 视频广告（VideoAdCallback 形式）：委托 InterstitialAdapter（全屏/插屏视频），回调转成 VideoAdListener。
 */
public class BannerAdImpl implements VideoAdCallback {
    private final InterstitialAdapter interstitial;
    private final AdInfo adInfo;

    public BannerAdImpl(AdParams adParams, AdInfo adInfo, Activity activity) {
        this.adInfo = adInfo;
        this.interstitial = new InterstitialAdapter(adParams, adInfo, activity);
    }

    @Override
    public void showVideo(VideoAdListener callback) {
        loadVideo(callback, false);
    }

    @Override
    public void loadVideo(final VideoAdListener callback, boolean darkModeEnable) {
        interstitial.showFullScreen(new FullScreenAdController.FullScreenAdListener() {
            @Override
            public void onError(int code, String message) {
                if (callback != null) callback.onError(code, message);
            }

            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow(adInfo.getAdId());
                    callback.onVideoStart(adInfo.getAdId());
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) callback.onAdVideoBarClick();
            }

            @Override
            public void onDismiss() {
                if (callback != null) callback.onSkippedVideo();
            }
        });
    }
}
