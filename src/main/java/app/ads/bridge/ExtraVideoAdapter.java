/*
 * Adapts the ad library's video listener to an IdentifyTipDialog. The four playback events go to
 * ShowHelper with this adapter as the argument, and only onResponse calls into the dialog.
 */
package app.ads.bridge;

import ads.AdListeners;
import ads.ShowHelper;

import app.scan.identify.ui.identify.dialog.IdentifyTipDialog;

public final class ExtraVideoAdapter implements AdListeners.VideoListener {
    public final IdentifyTipDialog target;

    public ExtraVideoAdapter(IdentifyTipDialog target) {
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
        target.onVideoResult(success, message);
    }
}
