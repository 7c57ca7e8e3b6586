/*
 * Forwards interstitial ad listener events for a CheckInDialog. The close result goes to
 * onRewardResult together with the identifier given at construction. Every other event goes to the
 * matching InterstitialHelper notifier with this adapter as the source.
 */
package ad;

import ads.AdListeners;
import ads.InterstitialHelper;

import app.core.newcomer.ui.result.CheckInDialog;

/**
 * AdResponseAdapter 广告结果适配器
 * 
 * 将广告结果连同标识委托给 CheckInDialog 处理。
 */
public final class AdResponseAdapter implements AdListeners.InterstitialListener {

    public final CheckInDialog owner;

    /**
     * Identifier handed back with each close result, letting one dialog hold several adapters
     * apart.
     */
    public final String id;

    public AdResponseAdapter(CheckInDialog owner, String id) {
        this.owner = owner;
        this.id = id;
    }

    /** 结果回调，连同标识委托给 CheckInDialog 处理 */
    @Override
    public final void onClose(boolean res) {
        owner.onRewardResult(id, res);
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
    public void onError(int bc, String info) {
        InterstitialHelper.notifyInterstitialFail(this, bc, info);
    }

    @Override
    public void onResponse(boolean ss, String task) {
        // The response flag and task string are passed unchanged to notifyInterstitialError.
        InterstitialHelper.notifyInterstitialError(this, ss, task);
    }

    @Override
    public void onSkip() {
        InterstitialHelper.notifyInterstitialClose(this);
    }

}
