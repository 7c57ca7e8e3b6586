package ad.feed;

import android.app.Activity;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import ad.factory.AdFactory;
import ad.model.AdCacheInfo;
import ad.model.AdParams;
import ads.mediation.FullScreenAdController;
import ads.mediation.InterstitialAdController;

/**
 * 插屏（两个代码位）：先按第一个代码位取全屏广告，取不到时用第二个；关闭时回报实际展示的代码位。
 */
public class AdViewImpl implements InterstitialAdController {
    private final WeakReference<Activity> activityRef;
    private final String firstCode;
    private final String secondCode;

    public AdViewImpl(Activity activity, String firstCode, String secondCode) {
        this.activityRef = new WeakReference<>(activity);
        this.firstCode = firstCode;
        this.secondCode = secondCode;
    }

    @Override
    public void loadInterstitial(InterstitialAdListener adListener) {
        show(adListener, firstCode, !TextUtils.isEmpty(secondCode));
    }

    @Override
    public void showInterstitial(InterstitialAdListener adListener, boolean isLast) {
        show(adListener, firstCode, !isLast && !TextUtils.isEmpty(secondCode));
    }

    private void show(final InterstitialAdListener listener, final String adCode, final boolean canFallback) {
        Activity activity = activityRef.get();
        if (activity == null || TextUtils.isEmpty(adCode)) {
            if (listener != null) listener.onError(-1, "no activity or ad code");
            return;
        }
        AdParams params = new AdParams.Builder().adCode(adCode).interactionType(1).build();
        FullScreenAdController controller = AdFactory.loadFullScreenAd(params, activity);
        if (controller == null) {
            if (canFallback) {
                show(listener, secondCode, false);
            } else if (listener != null) {
                listener.onError(-1, "no ad for " + adCode);
            }
            return;
        }
        controller.showFullScreen(new FullScreenAdController.FullScreenAdListener() {
            @Override
            public void onError(int code, String message) {
                if (canFallback) {
                    show(listener, secondCode, false);
                } else if (listener != null) {
                    listener.onError(code, message);
                }
            }

            @Override
            public void onAdShow() {
                if (listener != null) listener.onAdShow(adCode);
            }

            @Override
            public void onAdClicked() {
                if (listener != null) listener.onClick();
            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    AdCacheInfo info = new AdCacheInfo();
                    info.setCacheAdCode(firstCode);
                    info.setRealShowAdCodeId(adCode);
                    listener.onAdClose(info);
                }
            }
        });
    }
}
