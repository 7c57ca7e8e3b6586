/*
 * Adapts a SplashActivity to the ResultCallback interface, passing each result straight to it and
 * routing errors through CallbackUtils.
 */
package app.callback;

import app.session.CallbackUtils;
import app.session.ResultCallback;

import app.sdk.core.splash2.ui.SplashActivity;

public final class ResultForwarder implements ResultCallback {

    public final SplashActivity delegate;

    public ResultForwarder(SplashActivity delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onResult(boolean isGranted) {
        // The delegate is not null-checked, so a null one fails only when a result arrives.
        delegate.onLoadResult(isGranted);
    }

    @Override
    public void onError(String hint) {
        CallbackUtils.notifyError(this, hint);
    }
}
