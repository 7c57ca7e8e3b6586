/*
 * Adapts video ad events to a RewardDialogCallback. The final response is delivered through
 * onFinish. Show, skip, reward-verify and bar-click events are passed, with this adapter, to
 * ShowHelper.
 */
package ad.listeners;

import ads.AdListeners;
import ads.ShowHelper;

import client.ui.dialog.reward.RewardDialogCallback;

public final class VideoCallbackAdapter implements AdListeners.VideoListener {
    public final RewardDialogCallback delegate;
    public VideoCallbackAdapter(RewardDialogCallback callback) {
        this.delegate = callback;
    }
    /**
     * Only the response reaches the callback, so onFinish receives the success flag and message
     * exactly as reported.
     */
    @Override public final void onResponse(boolean isSuccess, String msg) { delegate.onFinish(isSuccess, msg); }
    @Override public void onVideoShow(String adSource) { ShowHelper.notifyVideoShow(this); }
    @Override public void onVideoSkip() { ShowHelper.notifyVideoSkip(this); }
    @Override public void onRewardVerify() { ShowHelper.notifyRewardVerify(this); }
    @Override public void onAdVideoBarClick() { ShowHelper.notifyBarClick(this); }
}
