/*
 * Adapts ResultCallback to a BaseMainActivity, pairing each result with a flag fixed at
 * construction. Errors go to CallbackUtils.notifyError with this adapter.
 */
package app.ads.listener;

import app.session.CallbackUtils;
import app.session.ResultCallback;

import host.app.main.ui.base.BaseMainActivity;

public final class ResultCallbackAdapter implements ResultCallback {
    public final BaseMainActivity target;
    public final boolean flag;

    public ResultCallbackAdapter(BaseMainActivity target, boolean flag) {
        this.target = target;
        this.flag = flag;
    }

    @Override
    public void onError(String s) {
        CallbackUtils.notifyError(this, s);
    }

    @Override
    public final void onResult(boolean isSuccess) {
        target.onPageVisibility(flag, isSuccess);
    }
}
