/*
 * Shared singleton ResultCallback: a boolean result goes to LoginManager.applyDebugFlag, and error
 * messages are passed on to CallbackUtils.notifyError.
 */
package app.session;

import app.sdk.login.LoginManager;

public final class DefaultResultListener implements ResultCallback{
    public final static DefaultResultListener INSTANCE=new DefaultResultListener();
    @Override
    public final void onResult(boolean result) {
        LoginManager.applyDebugFlag(result);
    }

    @Override
    public void onError(String msg) {
        CallbackUtils.notifyError(this, msg);
    }
}
