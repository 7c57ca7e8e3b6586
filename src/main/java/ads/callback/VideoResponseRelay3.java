/*
 * Adapts a loader video callback to the VideoAdCallback interface. A response passes its success
 * flag and message, with the wrapped callback, to AdLoaderImpl.finishTextDialogVideo, and a skip
 * registers this relay with EventTracker.
 */
package ads.callback;

import app.ad.VideoAdCallback;
import app.ad.EventTracker;

import vch.qqf.common.loader.QfqAdLoader;

import ad.loader3.AdLoaderImpl;

public final class VideoResponseRelay3 implements VideoAdCallback {
    public final QfqAdLoader.QfqVideoCallback callback;

    public VideoResponseRelay3(QfqAdLoader.QfqVideoCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(boolean success, String message) {
        AdLoaderImpl.finishTextDialogVideo(callback, success, message);
    }

    @Override
    public void onVideoSkip() {
        EventTracker.registerListener(this);
    }
}
