/*
 * Bridges rewarded-video ad events to a withdrawal dialog: playback events are forwarded to
 * ShowHelper with this listener, and only the final response reaches the dialog through
 * onAdResult.
 */
package app.withdraw;

import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

import ads.AdListeners;
import ads.ShowHelper;

public final class WithdrawAdListener implements AdListeners.VideoListener {
    public final DayWithdrawDialog dialog;

    public WithdrawAdListener(DayWithdrawDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRewardVerify() {
        ShowHelper.notifyRewardVerify(this);
    }

    @Override
    public void onAdVideoBarClick() {
        ShowHelper.notifyBarClick(this);
    }

    @Override
    public void onVideoSkip() {
        ShowHelper.notifyVideoSkip(this);
    }

    /**
     * The result string is not forwarded.
     */
    @Override
    public void onVideoShow(String result) {
        ShowHelper.notifyVideoShow(this);
    }

    @Override
    public final void onResponse(boolean success, String message) {
        dialog.onAdResult(success, message);
    }
}
