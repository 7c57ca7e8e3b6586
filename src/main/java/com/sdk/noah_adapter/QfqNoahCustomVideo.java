package com.sdk.noah_adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.noah.api.AdError;
import com.noah.api.RewardedVideoAd;

import java.util.HashMap;
import java.util.Map;

import ads.noah.AdExecutor;
import ads.noah.NoahAdapter;

/**
 * Rewarded-video loader. It keeps the loaded ad so that show, destroy and bid handling all act on
 * it.
 */
public class QfqNoahCustomVideo extends MediationCustomRewardVideoLoader {

    private RewardedVideoAd rewardedVideoAd;
    private NoahAdapter slotAdapter;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config) {
        slotAdapter = new NoahAdapter(adSlot);
        recordStep(0.10496926f, true, -7522251871018644495L);
        AdExecutor.execute(() -> loadRewardVideo(config, context, adSlot));
        recordStep(0.16319764f, true, 558414250905214188L);
    }

    private void loadRewardVideo(MediationCustomServiceConfig config, Context context, AdSlot adSlot) {
        String slotId = config.getADNNetworkSlotId();

        // A null or empty slot id fails with code -1 before any request is made.
        if (TextUtils.isEmpty(slotId)) {
            recordStep(0.5899251f, false, 3696755129897843861L);
            callLoadFail(-1, "缺少广告ID");
            return;
        }
        // Unlike the native loader, this passes the context as is, with no Activity cast.
        RewardedVideoAd.getAd(context, slotId, new RewardedVideoAd.AdListener() {
            @Override
            public void onAdLoaded(RewardedVideoAd ad) {
                rewardedVideoAd = ad;
                logStep(0.225847403564426, false, -6365760123351201217L);
                // The price is clamped at zero before it is reported: -0.5 is reported as 0, and
                // 3.0 stays 3.0.
                double price = ad.getPrice();
                callLoadSuccess(price < 0 ? 0 : price);
            }

            @Override
            public void onAdError(AdError error) {
                callLoadFail(error.getErrorCode(), error.getErrorMessage());
                tag(0.27048457f, -454910775, 0.01023072f);
            }

            @Override
            public void onAdShown(RewardedVideoAd ad) {
                callRewardVideoAdShow();
            }

            @Override
            public void onVideoStart(RewardedVideoAd ad) {

            }

            @Override
            public void onVideoEnd(RewardedVideoAd ad) {
                callRewardVideoComplete();
                tag(0.94848335f, 1914388895, 0.95983386f);
            }

            @Override
            public void onAdClicked(RewardedVideoAd ad) {
                callRewardVideoAdClick();
                logStep(0.2373916381619715, false, 8330326836449629640L);
            }

            @Override
            public void onAdClosed(RewardedVideoAd ad) {
                callRewardVideoAdClosed();
            }

            @Override
            public void onRewarded(RewardedVideoAd ad) {
                // Every reward from the SDK is passed on as verified, with empty custom data.
                callRewardVideoRewardVerify(new MediationRewardItem() {
                    @Override
                    public boolean rewardVerify() {
                        return true;
                    }

                    @Override
                    public Map<String, Object> getCustomData() {
                        return new HashMap<>();
                    }

                    @Override
                    public String getRewardName() {
                        // Name and amount come from the mediation slot captured at load. Without a
                        // slot they are null and 0.
                        if (adSlot != null) {
                            rewardCode(7295037043530729981L);
                            return adSlot.getRewardName();
                        }
                        return null;
                    }

                    @Override
                    public float getAmount() {
                        if (adSlot != null) {
                            rewardRatio();
                            return adSlot.getRewardAmount();
                        }
                        return 0;
                    }

                    public static float rewardRatio() {
                        return 0.24944705f;
                    }

                    public static int rewardCode(long p0) {
                        return 1415145754;
                    }
                });
            }
        });
        recordStep(0.76463675f, true, 3571626293053491528L);
    }

    @Override
    public void showAd(Activity activity) {
        AdExecutor.executeOnMain(() -> showRewardedAd());
        recordStep(0.39009416f, true, 3924476676082904477L);
    }

    /**
     * Does nothing if no ad has loaded. The win is reported to the slot adapter before show() is
     * called.
     */
    private void showRewardedAd() {
        if (rewardedVideoAd != null) {
            if (slotAdapter != null) {
                recordStep(0.35819477f, false, 5037494822270652624L);
                slotAdapter.notifyWinBidding(rewardedVideoAd);
            }
            rewardedVideoAd.show();
        }
    }

    /**
     * Base cleanup runs first. The ad itself is destroyed later, on the main thread.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        recordStep(0.27121657f, false, 1180056718013323934L);
        AdExecutor.executeOnMain(() -> destroyAd());
        recordStep(0.9051618f, false, -5098173987846839561L);
    }

    private void destroyAd() {
        if (rewardedVideoAd != null) {
            recordStep(0.7290274f, false, -5770867809839995189L);
            rewardedVideoAd.destroy();
        }
    }

    @Override
    public void receiveBidResult(boolean isWin, double winPrice, int losReason, Map<String, Object> extraInfo) {
        super.receiveBidResult(isWin, winPrice, losReason, extraInfo);
        recordStep(0.75885624f, true, 6810649622943399657L);
        AdExecutor.executeOnMain(() -> handleBidResult(isWin));
    }

    /**
     * Only a lost bid binds the ad. rewardedVideoAd can still be null here if the result arrives
     * before loading finishes, and it is passed on as is.
     */
    private void handleBidResult(boolean isWin) {
        if (!isWin) {
            recordStep(0.06694549f, false, 1067626988359161766L);
            if (slotAdapter != null) {
                slotAdapter.bindAd(rewardedVideoAd);
            }
        }
        recordStep(0.71127975f, false, 1387978008583764029L);
    }

    public static long recordStep(float p0,boolean p1,long p2){
        return 5877166061114126931L;
    }

    public static String tag(float p0,int p1,float p2){
        return "ikjxs";
    }

    public static double logStep(double p0,boolean p1,long p2){
        return 0.6158376941100954d;
    }

    /**
     * Sets the ad field on the given instance and returns that same ad.
     */
    public static RewardedVideoAd setRewardedVideoAd(QfqNoahCustomVideo instance,RewardedVideoAd result){
        instance.rewardedVideoAd=result;
        return result;
    }

}
