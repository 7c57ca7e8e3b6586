package com.bytedance.sdk.openadsdk;

import stubs.ads.StandInAd;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

/**
 * Stand-in for the CSJ/GroMore ad SDK (com.bytedance.sdk.openadsdk, not served on Maven Central): full-screen video: a full-screen placeholder that completes after the video time; closing ends it.
 */
public class TTFullScreenVideoAd {
    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    private final String codeId;
    private final MediationFullScreenManager manager;
    private FullScreenVideoAdInteractionListener listener;
    private boolean completed;

    TTFullScreenVideoAd(String codeId) {
        this.codeId = codeId;
        this.manager = new MediationFullScreenManager(codeId);
    }

    public MediationFullScreenManager getMediationManager() {
        return manager;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        final FullScreenVideoAdInteractionListener l = listener;
        if (l == null) {
            return;
        }
        StandInAd.showFullScreen(activity, codeId, l::onAdVideoBarClick, () -> {
            if (!completed) {
                l.onSkippedVideo();
            }
            l.onAdClose();
        });
        l.onAdShow();
        StandInAd.postDelayed(() -> {
            completed = true;
            l.onVideoComplete();
        }, StandInAd.SHOW_MS);
    }
}
