/*
 * Adapts interstitial ad events to a NewcomerRewardProgressDialog. A close event asks the dialog
 * for the reward through requestRewardFromUi. Every other event is passed, with this adapter, to a
 * static InterstitialHelper method.
 */
package ad.listeners;

import ads.AdListeners;
import ads.InterstitialHelper;

import app.feature.newcomer.ui.NewcomerRewardProgressDialog;

public final class AdCallbackAdapter2 implements AdListeners.InterstitialListener {
    /**
     * Set once in the constructor. A null callback is only noticed when onClose dereferences it.
     */
    public final NewcomerRewardProgressDialog delegate;
    public AdCallbackAdapter2(NewcomerRewardProgressDialog  callback) {
        this.delegate = callback;
    }
    @Override public void onAdClicked() { InterstitialHelper.notifyInterstitialReady(this); }
    @Override public void onAdShow() { InterstitialHelper.notifyInterstitialShow(this); }
    @Override public void onError(int code, String msg) { InterstitialHelper.notifyInterstitialFail(this, code, msg); }
    /**
     * Final, and the one event that touches the dialog; isMuted goes straight through to
     * requestRewardFromUi.
     */
    @Override public final void onClose(boolean isMuted) { delegate.requestRewardFromUi(isMuted); }
    @Override public void onResponse(boolean isSuccess, String adNetworkName) { InterstitialHelper.notifyInterstitialError(this, isSuccess, adNetworkName); }
    @Override public void onSkip() { InterstitialHelper.notifyInterstitialClose(this); }
}
