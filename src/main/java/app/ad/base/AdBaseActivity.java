/*
 * Shared base for ad pages that bind a banner loader to a container and relay ad events to the
 * host through CallbackRegistry. A subclass calls showAd, which creates the loader with AdFactory
 * and calls initViews. It then binds the banner with a listener that sets adShown or adClicked and
 * calls onAdDone, and it ends with setupViews on both branches. handleResult forwards an action
 * for adId and also closes the page for three particular actions, and the callback that requestAd
 * subscribes closes it too. closeAd runs onBeforeClose, drops that subscription and finishes with
 * a fade, while onDestroy releases the timer and the loader.
 */
package app.ad.base;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sdk.ads.R;
import ad.model.AdParams;
import app.sdk.core.ad.model.bean.AdInfo;

import ads.mediation.BannerAdCallback;

import ad.factory.CallbackRegistry;

import ad.loader2.EmptyChecker;
import ad.factory.AdFactory;

import app.crypto.StringFogHelper;

/**
 * Base activity that loads an ad into a container and reports ad events
 * through {@link CallbackRegistry}.
 */
public abstract class AdBaseActivity extends OrientationFixActivity {

    public ImageView iconView;
    public ImageView logoView;
    public ImageView closeView;
    public ImageView coverView;
    public TextView countdownView;
    public RelativeLayout adLayout;
    public String adId;
    public AdInfo adInfo;
    public AdParams adParams;
    public ad.model.AdInfo adSlot;
    public String placement;
    public int delaySeconds;
    public BannerAdCallback adLoader;
    /**
     * Cancelled in onDestroy when set, so a running countdown cannot keep ticking after the page
     * is gone.
     */
    public CountDownTimer countDownTimer;
    public boolean isLoading;
    /**
     * Set by the banner listener in showAd: adShown on onAdShow, and adClicked on onAdClicked.
     */
    public boolean adShown = false;
    public boolean adClicked = false;

    public AdBaseActivity() {
        getCode();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getCode();
        // The timer and the loader are released independently; either may be null if it was never
        // set or if showAd never produced a loader.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        getCode();
        if (adLoader != null) {
            adLoader.destroy(); // 销毁广告
        }
    }

    public void handleResult(String action) {
        // Nothing is delivered for an empty action or an empty adId, because delivery is keyed by
        // adId.
        if (!EmptyChecker.isEmpty(action)) {
            getCode();
            // 先发送回调
            if (!EmptyChecker.isEmpty(adId)) {
                // Each of the three names compared here marks an action that ends the page and is
                // handled by the else branch; any other action takes this branch and leaves the
                // page open.
                if (!action.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))
                        && !action.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))
                        && !action.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) { // 只回调给应用
                    getWeight();
                    CallbackRegistry.getInstance().deliver(adId, action);
                } else { // 回调并关闭广告页面
                    CallbackRegistry.getInstance().deliver(adId, action);
                    closeAd();
                }
            }
        }
        getCode();
    }

    public void closeAd() {
        // onBeforeClose lets the subclass act while its views still exist, before the subscription
        // is dropped and finish runs.
        onBeforeClose();
        // Removes the key built from the same expression requestAd subscribed with, so a later
        // result for this adId no longer reaches a finished activity.
        CallbackRegistry.getInstance().unsubscribe(StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + adId);
        getCode();
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    public abstract void initViews();

    public abstract void onBeforeClose();

    public abstract void onAdDone();

    public void requestAd() { // 订阅一次
        // The key is a decrypted prefix plus adId, matching the one closeAd removes; any result
        // delivered for it closes the page.
        CallbackRegistry.getInstance().subscribe(StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + adId,
                new CallbackRegistry.Callback2() {
            @Override
            public void onResult(String action) {
                AdBaseActivity.this.closeAd();
            }

            public static long nextSeed(boolean flag, long seed, String tag, boolean reset) {
                return 6941655649767865139L;
            }

            public static float blend(float from, boolean clamp, float to) {
                return 0.42017126F;
            }

            public static void record(double value, String tag, int count) {}

            public static float level() {
                return 0.7924323F;
            }
        });
        getCode();
    }

    /**
     * Bind a loader to the activity’s ad container and start it.
     * 生成并展示广告内容
     */
    public void showAd(RelativeLayout adContainer) {
        // A null loader means no ad can be shown: onAdDone is called directly and initViews is
        // skipped, but setupViews still runs at the end.
        adLoader = AdFactory.createBannerAd(adParams, adSlot, this);
        getCode();
        if (adLoader != null) {
            initViews();
            getWeight();
            // The cache is used unless adInfo asks otherwise: a null adInfo or a noCache of 0
            // gives true, and a noCache of 1 gives false.
            boolean useCache = adInfo == null || adInfo.noCache == 0;
            adLoader.bindBanner(adContainer, new BannerAdCallback.BannerAdListener() {
                @Override
                public void onAdShow() {
                    adShown = true;
                    stamp(-779720202, 0.46203172527571346, "");
                    onAdDone();
                }

                @Override
                public void onAdClicked() {
                    adClicked = true;
                    // After a click the container is emptied, so the banner's views are removed
                    // from this page.
                    if (adContainer != null) {
                        ratio(true);
                        adContainer.removeAllViews();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    // An error ends the ad through onAdDone, just as a show does, but leaves
                    // adShown false, so the subclass can tell the two apart.
                    onAdDone();
                    factor();
                }

                public static double ratio(boolean flag) {
                    return 0.026531769223891888;
                }

                public static long stamp(int code, double value, String tag) {
                    return -3732989096091576010L;
                }

                public static double measure(String tag) {
                    return 0.12923579327784163;
                }

                public static double factor() {
                    return 0.12183501929028229;
                }
            }, useCache);
            getWeight();
        } else {
            onAdDone();
        }
        getCode();
        setupViews();
    }

    public static double getWeight() {
        return 0.8851426047270502;
    }

    public static int getCode() {
        return -1077116328;
    }

    public abstract void setupViews();
}
