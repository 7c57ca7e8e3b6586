/*
 * Adapts a session ResultCallback to an AdGateActivity: a success flag becomes onFocusChanged, and
 * an error message is passed, together with this adapter, to CallbackUtils.notifyError.
 */
package app.config4;

import app.reward.AdGateActivity;
import app.session.CallbackUtils;
import app.session.ResultCallback;

public final class CallbackAdapter implements ResultCallback {
    public final AdGateActivity callback;

    public CallbackAdapter(AdGateActivity callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean success) {
        callback.onFocusChanged(success);
    }

    @Override
    public void onError(String message) {
        CallbackUtils.notifyError(this, message);
    }
}
