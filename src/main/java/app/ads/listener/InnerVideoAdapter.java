/*
 * Adapts the ad library's video listener to a BaseMainActivityListener. Reward, skip, show and
 * bar-click events go to ShowHelper along with this adapter, and the final response is the only
 * event the listener sees.
 */
package app.ads.listener;

import ads.AdListeners;
import ads.ShowHelper;

import client.ui.home.base.page.BaseMainActivityListener;

public final class InnerVideoAdapter implements AdListeners.VideoListener {
    public final BaseMainActivityListener target;

    public InnerVideoAdapter(BaseMainActivityListener target) {
        this.target = target;
    }

    @Override
    public void onRewardVerify() {
        ShowHelper.notifyRewardVerify(this);
    }

    @Override
    public void onVideoSkip() {
        ShowHelper.notifyVideoSkip(this);
    }

    @Override
    public void onVideoShow(String s) {
        ShowHelper.notifyVideoShow(this);
    }

    @Override
    public void onAdVideoBarClick() {
        ShowHelper.notifyBarClick(this);
    }

    @Override
    public final void onResponse(boolean success, String message) {
        target.onStatusUpdate(success, message);
    }
}
