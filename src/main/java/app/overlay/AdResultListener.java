/*
 * Bridges login results to the float view. FloatViewManager.register adds one of these as a login
 * listener, onResult hands the stored task and the success flag to showAdFromCallback, and errors
 * go to ResultCallbacks.onMessage.
 */
package app.overlay;

import app.session.ResultCallback;
import session.ResultCallbacks;

public final class AdResultListener implements ResultCallback {
    public final FloatViewManager manager;
    public final AdTask task;

    public AdResultListener(FloatViewManager manager, AdTask task) {
        this.manager = manager;
        this.task = task;
    }

    @Override
    public final void onResult(boolean success) {
        manager.showAdFromCallback(task, success);
    }

    @Override
    public void onError(String message) {
        ResultCallbacks.onMessage(this, message);
    }
}
