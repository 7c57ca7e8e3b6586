package com.bytedance.sdk.openadsdk;

import stubs.ads.StandInAd;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

/**
 * Stand-in for the CSJ/GroMore ad SDK (com.bytedance.sdk.openadsdk, not served on Maven Central): reward video: a full-screen placeholder; after the video time the reward is verified, closing ends it (earlier closing is a skip).
 */
public class TTRewardVideoAd {
    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onSkippedVideo();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);
    }

    private final AdSlot slot;
    private final MediationRewardManager manager;
    private RewardAdInteractionListener listener;
    private RewardAdInteractionListener playAgainListener;
    private boolean completed;

    TTRewardVideoAd(AdSlot slot) {
        this.slot = slot;
        this.manager = new MediationRewardManager(slot.getCodeId());
    }

    public MediationRewardManager getMediationManager() {
        return manager;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) {
        this.playAgainListener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        final RewardAdInteractionListener l = listener;
        if (l == null) {
            return;
        }
        StandInAd.showFullScreen(activity, slot.getCodeId(), l::onAdVideoBarClick, () -> {
            if (!completed) {
                l.onSkippedVideo();
            }
            l.onAdClose();
        });
        l.onAdShow();
        StandInAd.postDelayed(() -> {
            completed = true;
            l.onVideoComplete();
            l.onRewardVerify(true, slot.getRewardAmount(), slot.getRewardName(), 0, null);
            l.onRewardArrived(true, 0, new Bundle());
        }, StandInAd.SHOW_MS);
    }
}
