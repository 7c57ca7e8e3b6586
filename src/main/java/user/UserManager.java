package user;

import ads.AdListeners;
import ads.InterstitialHelper;

import app.module.checkin.ui.activity.SignInBaseActivity;

/**
 * 签到页关闭时的插屏回调：广告关闭后交给签到页结束页面。
 */
public final class UserManager implements AdListeners.InterstitialListener {
    public final SignInBaseActivity activity;

    public UserManager(SignInBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClose(boolean isClickClose) {
        activity.dismiss(isClickClose);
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
    public void onSkip() {
        InterstitialHelper.notifyInterstitialClose(this);
    }

    @Override
    public void onError(int code, String msg) {
        InterstitialHelper.notifyInterstitialFail(this, code, msg);
    }

    @Override
    public void onResponse(boolean success, String msg) {
        InterstitialHelper.notifyInterstitialError(this, success, msg);
    }
}
