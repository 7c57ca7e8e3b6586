/*
 * Contract for showing a reward ad and passing its lifecycle to a RewardAdListener: display,
 * reward outcome, skip, bar click, install, download and errors.
 */
package ads.mediation;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface RewardAdHandler {
    
    /**
     * The only variant taking an isRewardAd flag. The listener is marked non-null here and in
     * showAd, but not in showVideoAd.
     */
    void showRewardAd(@NonNull RewardAdListener listener, boolean isRewardAd);
    void showAd(@NonNull RewardAdListener listener);
    void showVideoAd(RewardAdListener listener);

    interface RewardAdListener {
        void onAdShow(String adId);
        @MainThread
        void onRewardSuccess(String adId);
        void onRewardResult(int rewardCount, String toServerData);
        void onAdVideoBarClick();
        void onSkippedVideo();
        void onRewardVerify();
        void onInstalled();
        void onDownloadFinished();
        @MainThread
        void onError(int errorCode, String errorMsg);
    }
}
