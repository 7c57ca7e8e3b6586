/*
 * Adapts the ad library's interstitial listener to a BaseMainActivity. Show, click, skip, response
 * and error events each go to their own InterstitialHelper method with this adapter as the first
 * argument. Only onClose reaches the activity.
 */
package app.ads.listener;

import ads.AdListeners;
import ads.InterstitialHelper;

import host.app.main.ui.base.BaseMainActivity;

public final class ClickAdAdapter implements AdListeners.InterstitialListener {
    public final BaseMainActivity target;

    public ClickAdAdapter(BaseMainActivity target) {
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
        target.onFocusChanged2(hasFocus);
    }
}
