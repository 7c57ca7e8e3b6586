/*
 * Adapts the ad library's interstitial listener to a BaseMainActivityListener. Five of the six
 * callbacks call InterstitialHelper methods with this adapter as the first argument, and error
 * details are passed along unchanged. onClose is the one path into the target.
 */
package app.ads.listener;

import ads.AdListeners;
import ads.InterstitialHelper;

import client.ui.home.base.page.BaseMainActivityListener;

public final class InnerClickAdapter implements AdListeners.InterstitialListener {
    public final BaseMainActivityListener target;

    public InnerClickAdapter(BaseMainActivityListener target) {
        this.target = target;
    }

    @Override
    public void onAdShow() {
        InterstitialHelper.notifyInterstitialShow(this);
    }

    @Override
    public void onAdClicked() {
        InterstitialHelper.notifyInterstitialReady(this);
    }

    @Override
    public void onSkip() {
        InterstitialHelper.notifyInterstitialClose(this);
    }

    /**
     * The load flag and ad type are passed through to notifyInterstitialError, with this adapter
     * before them.
     */
    @Override
    public void onResponse(boolean loaded, String adType) {
        InterstitialHelper.notifyInterstitialError(this, loaded, adType);
    }

    @Override
    public void onError(int i, String s) {
        InterstitialHelper.notifyInterstitialFail(this, i, s);
    }

    @Override
    public final void onClose(boolean hasFocus) {
        // Only focus changes reach the listener, and its own onFocusChanged2 receives them
        // unchanged.
        target.onFocusChanged2(hasFocus);
    }
}
