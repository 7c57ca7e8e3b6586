/*
 * Forwards interstitial ad listener events for a CheckInDialog. The close result goes to the
 * dialog's onSignResult, and every other event goes to the matching InterstitialHelper notifier
 * with this delegate passed as the source.
 */
package ad;

import ads.AdListeners;
import ads.InterstitialHelper;

import app.core.newcomer.ui.result.CheckInDialog;

/**
 * AdClickDelegate 广告结果代理
 * 
 * 将广告结果回调委托给 CheckInDialog 处理。
 */
public final class AdClickDelegate implements AdListeners.InterstitialListener {

    /**
     * Dialog that receives the close result; it is set once in the constructor and never replaced.
     */
    public final CheckInDialog ad;

    public AdClickDelegate(CheckInDialog ad) {
        this.ad = ad;
    }

    /** 结果回调，委托给 CheckInDialog 处理 */
    @Override
    public final void onClose(boolean res) {
        ad.onSignResult(res);
    }

    @Override
    public void onAdClicked() {
        InterstitialHelper.notifyInterstitialReady(this);
    }

    @Override
    public void onAdShow() {
        InterstitialHelper.notifyInterstitialShow(this);
    }

    @Override
    public void onError(int state, String info) {
        InterstitialHelper.notifyInterstitialFail(this, state, info);
    }

    /**
     * The response flag and path are passed unchanged to notifyInterstitialError.
     */
    @Override
    public void onResponse(boolean tip, String path) {
        InterstitialHelper.notifyInterstitialError(this, tip, path);
    }

    @Override
    public void onSkip() {
        InterstitialHelper.notifyInterstitialClose(this);
    }
}
