/*
 * Loads a reward video for the configured ad slot and shows it as soon as it reports ready,
 * passing its callbacks on to a RewardAdListener. Both showRewardAd and showAd start a new load
 * each time they are called. When the ad is ready, showWhenReady first shows the base adInstance,
 * if there is one, and then shows the reward ad on the activity.
 */
package ad.feed;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import ad.model.AdEventBuilder;
import ad.model.AdInfo;
import ad.model.AdParams;

import ads.mediation.RewardAdHandler;

import app.crypto.StringFogHelper;

import rewardvideo.FileHelper;
import rewardvideo.VideoRewardAd;

import adrequest.AdError;
import adrequest.AdRequest;

public class AnythinkRewardVideoAdapter extends BaseAdAdapter implements RewardAdHandler {

    /**
     * Created anew on each showRewardAd call and read by the callbacks and showWhenReady, so it
     * stays null until the first load starts.
     */
    private VideoRewardAd rewardAd;

    public AnythinkRewardVideoAdapter(AdParams params, AdInfo adInfo, Activity activity) {
        super(params, adInfo, activity, true);
        eventBuilder = AdEventBuilder.create(params, 4, getAdInfo());
    }

    private void showRewardAd() {
        if (this.adInstance != null ) {
            this.adInstance.show();
        }
    }


    @Override
    public void showRewardAd(@NonNull final RewardAdListener listener, boolean closeAfterAdShow) {
        _clean();

        String adSlotId = getAdInfo().getAdId();

        AdRequest.Builder builder = new AdRequest.Builder(adSlotId);
        builder.setBackUrlInfo(new BackUrlInfo(StringFogHelper.decrypt(new byte[]{}, new byte[]{}),
                StringFogHelper.decrypt(new byte[]{}, new byte[]{})));
        AdRequest adRequest = builder.build();

        rewardAd = new VideoRewardAd(this.getActivity(), adRequest, new FileHelper() {

            @Override
            public void onAdShow() {
                // The price is turned into a string by concatenating it with an empty string.
                listener.onAdShow(rewardAd.getPrice() + "");
            }

            @Override
            public void onAdReady() {
                showWhenReady();
            }

            @Override
            public void onAdClose() {
                // A close is reported as reward success with the slot id, whether or not
                // onRewardVerify fired before it.
                listener.onRewardSuccess(getAdInfo().getAdId());
            }

            @Override
            public void onAdClick() {
                listener.onAdVideoBarClick();
            }

            @Override
            public void onError(AdError error) {
                // On error, the base adInstance is still shown if present, and only then does the
                // listener get the code and message.
                showRewardAd();
                listener.onError(error.getCode(), error.getMessage());
            }

            @Override
            public void onRewardVerify() {
                listener.onRewardVerify();
            }
        });
        // Loading reports back through the callbacks above, and nothing is shown until onAdReady
        // arrives.
        this.rewardAd.load();
    }

    @Override
    public void showAd(@NonNull RewardAdListener listener) {
        showRewardAd(listener, false);
    }

    @Override
    public void showVideoAd(RewardAdListener listener) {
    }


    public void showWhenReady() {
        // Guards against a call made before any load has created rewardAd.
        if (rewardAd != null) {
            showRewardAd();
            rewardAd.show(getActivity());
        }
    }



}
