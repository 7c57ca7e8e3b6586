/*
 * Ties one ad request's context (activity, placement, snapshot, unit id, tag and request code) to
 * a video ad callback. When a response arrives, onResponse passes that context, the success flag
 * and the message to the AdRequestHandler given at construction.
 */
package ads2;

import android.app.Activity;

import app.ad.EventTracker;
import app.ad.VideoAdCallback;
import app.metrics.AdSnapshot;

public final class AdListener2 implements VideoAdCallback {
    public final Activity activity;
    public final AdRequestHandler handler;
    public final String placement;
    public final String adUnitId;
    public final String tag;
    public final AdSnapshot callback;
    public final int requestCode;

    public AdListener2(AdRequestHandler adapter, Activity activity, String placement, AdSnapshot callback, String unitId, String tag, int requestCode) {
        this.handler = adapter;
        this.activity = activity;
        this.placement = placement;
        this.callback = callback;
        this.adUnitId = unitId;
        this.tag = tag;
        this.requestCode = requestCode;
    }

    @Override
    public final void onResponse(boolean success, String message) {
        // The argument order differs from the constructor's: the handler is left out, and success
        // and message are appended at the end.
        handler.handleResponse(activity, placement, callback, adUnitId, tag, requestCode, success, message);
    }

    @Override
    public void onVideoSkip() {
        EventTracker.registerListener(this);
    }
}
