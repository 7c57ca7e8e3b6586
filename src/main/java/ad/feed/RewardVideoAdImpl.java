package ad.feed;

import android.app.Activity;

import androidx.annotation.NonNull;

import ad.model.AdInfo;
import ad.model.AdParams;
import ads.mediation.FullScreenAdController;
import ads.mediation.RewardAdHandler;

/**
 * AnyThink 激励视频（RewardAdHandler 形式）：委托 InterstitialAdapter 全屏展示，看完关闭即发奖励。
 */
public class RewardVideoAdImpl implements RewardAdHandler {
    private final InterstitialAdapter interstitial;
    private final AdInfo adInfo;

    public RewardVideoAdImpl(AdParams adParams, AdInfo adInfo, Activity activity) {
        this.adInfo = adInfo;
        this.interstitial = new InterstitialAdapter(adParams, adInfo, activity);
    }

    @Override
    public void showRewardAd(@NonNull final RewardAdListener listener, boolean isRewardAd) {
        interstitial.showFullScreen(new FullScreenAdController.FullScreenAdListener() {
            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }

            @Override
            public void onAdShow() {
                listener.onAdShow(adInfo.getAdId());
            }

            @Override
            public void onAdClicked() {
                listener.onAdVideoBarClick();
            }

            @Override
            public void onDismiss() {
                listener.onRewardVerify();
                listener.onRewardSuccess(adInfo.getAdId());
            }
        });
    }

    @Override
    public void showAd(@NonNull RewardAdListener listener) {
        showRewardAd(listener, false);
    }

    @Override
    public void showVideoAd(RewardAdListener listener) {
        showRewardAd(listener, false);
    }
}
