package com.bytedance.sdk.openadsdk;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

/**
 * Stand-in for the CSJ/GroMore ad SDK (com.bytedance.sdk.openadsdk, not served on Maven Central): native ad base.
 */
public class TTNativeAd {
    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    protected final MediationNativeManager manager;
    protected boolean destroyed;

    TTNativeAd(String codeId, boolean express) {
        this.manager = new MediationNativeManager(codeId, express);
    }

    public MediationNativeManager getMediationManager() {
        return manager;
    }

    public void destroy() {
        destroyed = true;
        manager.destroy();
    }
}
