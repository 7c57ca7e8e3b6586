package com.noah.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

/**
 * Stand-in for the Noah (UC) ad SDK (com.noah, not served on Maven Central): reward video: one placeholder per request (fails without a slot id); show() plays it full screen on the current Activity, rewards after the video time; closing ends it.
 */
public class RewardedVideoAd extends NoahAd {
    private static final long VIDEO_MS = 3000L;

    public interface AdListener {
        void onAdLoaded(RewardedVideoAd ad);

        void onAdError(AdError error);

        void onAdShown(RewardedVideoAd ad);

        void onVideoStart(RewardedVideoAd ad);

        void onVideoEnd(RewardedVideoAd ad);

        void onAdClicked(RewardedVideoAd ad);

        void onAdClosed(RewardedVideoAd ad);

        void onRewarded(RewardedVideoAd ad);
    }

    private final Context context;
    private AdListener listener;

    private RewardedVideoAd(Context context, String slotId, AdListener listener) {
        super(slotId);
        this.context = context;
        this.listener = listener;
    }

    public static void getAd(Context context, final String slotId, final AdListener listener) {
        MAIN.post(() -> {
            if (TextUtils.isEmpty(slotId)) {
                listener.onAdError(new AdError(1001, "slot id missing"));
                return;
            }
            listener.onAdLoaded(new RewardedVideoAd(context, slotId, listener));
        });
    }

    public void show() {
        if (listener == null || !(context instanceof Activity)) {
            return;
        }
        final AdListener l = listener;
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View view = makeView(context, slotId);
        view.setOnClickListener(v -> l.onAdClicked(this));
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> l.onAdClosed(this));
        dialog.show();
        l.onAdShown(this);
        l.onVideoStart(this);
        MAIN.postDelayed(() -> {
            l.onVideoEnd(this);
            l.onRewarded(this);
        }, VIDEO_MS);
    }

    public void destroy() {
        listener = null;
    }
}
