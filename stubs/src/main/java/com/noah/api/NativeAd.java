package com.noah.api;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.noah.api.delegate.IVideoLifeCallback;
import com.noah.common.Image;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Noah (UC) ad SDK (com.noah, not served on Maven Central): native ad: one placeholder ad per request (fails without a slot id); shown when its view is attached, tap is a click.
 */
public class NativeAd extends NoahAd {
    public interface AdListener {
        void onAdLoaded(NativeAd ad);

        void onAdLoaded(List<NativeAd> ads);

        void onAdError(AdError error);

        void onAdShown(NativeAd ad);

        void onAdEvent(NativeAd ad, int eventType, Object extra);

        void onAdClosed(NativeAd ad);

        void onAdClicked(NativeAd ad);

        void onDownloadStatusChanged(NativeAd ad, int status);
    }

    public interface DownloadApkInfoCallback {
        void onResult(DownloadApkInfo info);
    }

    public class NativeAssets {
        public String getDescription() { return "Ad " + slotId; }
        public Image getIcon() { return null; }
        public String getSource() { return "noah"; }
        public Image getCover() { return null; }
        public List<Image> getCovers() { return Collections.emptyList(); }
        public int getCreateType() { return 1; }
        public boolean isAppAd() { return false; }
    }

    private IAdInteractionListener interactionListener;
    private IVideoLifeCallback videoLifeCallback;

    private NativeAd(String slotId) {
        super(slotId);
    }

    public static void getAd(Activity activity, final String slotId, final AdListener listener) {
        MAIN.post(() -> {
            if (TextUtils.isEmpty(slotId)) {
                listener.onAdError(new AdError(1001, "slot id missing"));
                return;
            }
            NativeAd ad = new NativeAd(slotId);
            listener.onAdLoaded(ad);
        });
    }

    public View getView(Activity activity) {
        View view = makeView(activity, slotId);
        bind(view);
        return view;
    }

    private void bind(View view) {
        view.setOnClickListener(v -> {
            if (interactionListener != null) {
                interactionListener.onAdClicked();
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (interactionListener != null) {
                    interactionListener.onAdShown();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public NativeAssets getAdAssets() {
        return new NativeAssets();
    }

    public void fetchDownloadApkInfo(DownloadApkInfoCallback callback) {
        callback.onResult(null);
    }

    public void registerViewForInteraction(NativeAdView adView, View... clickViews) {
        bind(adView);
    }

    public void setInteractionListener(IAdInteractionListener listener) {
        this.interactionListener = listener;
    }

    public void setVideoLifeCallBack(IVideoLifeCallback callback) {
        this.videoLifeCallback = callback;
    }

    public void destroy() {
        interactionListener = null;
        videoLifeCallback = null;
    }
}
