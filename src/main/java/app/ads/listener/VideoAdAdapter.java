/*
 * Adapts the ad library's video listener to a BaseMainActivity. The four playback callbacks go to
 * ShowHelper with this adapter as the argument, and only onResponse calls into the activity.
 */
package app.ads.listener;

import ads.AdListeners;
import ads.ShowHelper;

import host.app.main.ui.base.BaseMainActivity;

public final class VideoAdAdapter implements AdListeners.VideoListener {
    public final BaseMainActivity target;

    public VideoAdAdapter(BaseMainActivity target) {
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
