/*
 * Adapts the ad library's video listener to a SaveOrCopyDialog. Reward, skip, show and bar-click
 * events go to ShowHelper with this adapter as the argument, and only onResponse reaches the
 * dialog.
 */
package app.ads.bridge;

import ads.AdListeners;
import ads.ShowHelper;

import app.scan.identify.ui.identify.dialog.SaveOrCopyDialog;

public final class ClickAdapter implements AdListeners.VideoListener {
    public final SaveOrCopyDialog target;

    public ClickAdapter(SaveOrCopyDialog target) {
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
        target.onRewardResult(success, message);
    }
}
