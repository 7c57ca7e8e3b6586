/*
 * A shared, stateless interstitial listener that forwards each ad event to an InterstitialHelper
 * method and passes itself as the source. onClose is the exception: it hands the muted flag to
 * CountResultActivity.applyFlag instead.
 */
package app.ads.callback;

import ads.AdListeners;
import ads.InterstitialHelper;

import gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.ldcoofxga3.countresult.CountResultActivity;

public final class AdListener2 implements AdListeners.InterstitialListener {
    public static final AdListener2 INSTANCE = new AdListener2();

    @Override
    public final void onClose(boolean muted) {
        CountResultActivity.applyFlag(muted);
    }

    @Override
    public void onResponse(boolean success, String message) {
        InterstitialHelper.notifyInterstitialError(this, success, message);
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
    public void onError(int code, String message) {
        InterstitialHelper.notifyInterstitialFail(
                this,
                code,
                message
        );
    }

    @Override
    public void onSkip() {
        InterstitialHelper.notifyInterstitialClose(this);
    }
}
