package ad.feed;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ad.model.AdInfo;
import ad.model.AdParams;
import ads.mediation.ExpressAdView;
import ads.mediation.SplashAdController;

/**
 * 穿山甲开屏（SplashAdController 形式）：委托 CsjSplashAdapter 展示，回调转成 SplashAdListener。
 */
public class EmbeddedAdImpl implements SplashAdController {
    private final CsjSplashAdapter splashAdapter;

    public EmbeddedAdImpl(AdParams adParams, AdInfo adInfo, Activity activity) {
        this.splashAdapter = new CsjSplashAdapter(adParams, adInfo, activity);
    }

    @Override
    public void showSplash(ViewGroup parent, final SplashAdListener callback) {
        splashAdapter.show(parent, new ExpressAdView.ExpressAdListener() {
            @Override
            public void onAdShow(String adId, String sdkName) {
                if (callback != null) callback.onAdShow();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (callback != null) callback.onError(errorCode, errorMsg);
            }

            @Override
            public void onAdClicked() {
                if (callback != null) callback.onAdClicked();
            }

            @Override
            public void onAdClose() {
                if (callback != null) callback.onAdClose();
            }

            @Override
            public void onTimeout() {
                if (callback != null) callback.onAdDismiss();
            }

            @Override
            public void onSkip() {
                if (callback != null) callback.onAdDismiss();
            }
        });
    }

    @Override
    public void cancelSplash() {
        splashAdapter.destroy();
    }
}
