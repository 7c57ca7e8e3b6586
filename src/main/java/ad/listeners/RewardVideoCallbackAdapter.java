/*
 * Adapts reward video events to a NewcomerRewardProgressDialog. The response outcome and message
 * go to the dialog. Show, skip, reward-verify and bar-click events are passed with this adapter to
 * ShowHelper.
 */
package ad.listeners;

import ads.AdListeners;
import ads.ShowHelper;

import app.feature.newcomer.ui.NewcomerRewardProgressDialog;

public final class RewardVideoCallbackAdapter implements AdListeners.VideoListener {
    public final NewcomerRewardProgressDialog delegate;
    public RewardVideoCallbackAdapter(NewcomerRewardProgressDialog callback) {
        this.delegate = callback;
    }
    /**
     * Final, and the single path into the dialog; success flag and message are handed to
     * requestRewardPublic without change.
     */
    @Override public final void onResponse(boolean isSuccess, String msg) { delegate.requestRewardPublic(isSuccess, msg); }
    @Override public void onVideoShow(String adSource) { ShowHelper.notifyVideoShow(this); }
    @Override public void onVideoSkip() { ShowHelper.notifyVideoSkip(this); }
    @Override public void onRewardVerify() { ShowHelper.notifyRewardVerify(this); }
    @Override public void onAdVideoBarClick() { ShowHelper.notifyBarClick(this); }
}
