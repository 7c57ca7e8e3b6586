package ad.feed;

import android.app.Activity;

import androidx.annotation.NonNull;

import ad.model.AdInfo;
import ad.model.AdParams;
import ads.mediation.FullScreenAdController;
import ads.mediation.RewardAdCallback;

/**
 * 穿山甲全屏视频（FullScreenAdController 形式）：委托 FullScreenVideoPresenter，回调转成 FullScreenAdListener。
 */
public class BannerAdImplSimple implements FullScreenAdController {
    private final FullScreenVideoPresenter presenter;

    public BannerAdImplSimple(AdParams adParams, AdInfo adInfo, Activity activity) {
        this.presenter = new FullScreenVideoPresenter(adParams, adInfo, activity, false);
    }

    @Override
    public void showFullScreen(@NonNull final FullScreenAdListener adListener) {
        presenter.showReward(new RewardAdCallback.RewardAdListener() {
            @Override
            public void onSkip() {
                adListener.onDismiss();
            }

            @Override
            public void onError(int code, String message) {
                adListener.onError(code, message);
            }

            @Override
            public void onAdClicked() {
                adListener.onAdClicked();
            }

            @Override
            public void onRewardVerify(String provider) {
                adListener.onDismiss();
            }

            @Override
            public void onAdShow(String sessionId) {
                adListener.onAdShow();
            }
        });
    }
}
