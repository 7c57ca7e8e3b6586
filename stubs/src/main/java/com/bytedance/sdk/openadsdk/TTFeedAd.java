package com.bytedance.sdk.openadsdk;

import stubs.ads.StandInAd;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

import java.util.List;

/**
 * Stand-in for the CSJ/GroMore ad SDK (com.bytedance.sdk.openadsdk, not served on Maven Central): feed ad rendered as an express placeholder view; shows when attached, a tap is a click.
 */
public class TTFeedAd extends TTNativeAd {
    private final View adView;
    private MediationExpressRenderListener renderListener;
    private AdInteractionListener interactionListener;

    TTFeedAd(Context context, String codeId) {
        super(codeId, true);
        adView = StandInAd.makeView(context, codeId);
        adView.setOnClickListener(v -> {
            if (renderListener != null) {
                renderListener.onAdClick();
            }
            if (interactionListener != null) {
                interactionListener.onAdClicked(v, this);
            }
        });
        adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (renderListener != null) {
                    renderListener.onAdShow();
                }
                if (interactionListener != null) {
                    interactionListener.onAdShow(TTFeedAd.this);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public View getAdView() {
        return adView;
    }

    public void render() {
        StandInAd.post(() -> {
            if (renderListener == null) {
                return;
            }
            if (destroyed) {
                renderListener.onRenderFail(adView, "destroyed", 40003);
            } else {
                renderListener.onRenderSuccess(adView, -1, -2, true);
            }
        });
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.renderListener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews,
                                           List<View> creativeViews, List<View> directDownloadViews,
                                           AdInteractionListener listener, IMediationViewBinder binder) {
        this.interactionListener = listener;
        if (container != null && adView.getParent() == null) {
            container.addView(adView);
        }
    }

    public String getButtonText() {
        return "Open";
    }

    public int getImageMode() {
        return 3;
    }

    public int getInteractionType() {
        return 3;
    }
}
