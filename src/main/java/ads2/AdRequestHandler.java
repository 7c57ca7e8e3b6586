package ads2;

import android.app.Activity;

import app.metrics.AdSnapshot;

/**
 * Hears the end of a video ad requested for a placement, with the request's own details.
 */
public interface AdRequestHandler {
    void handleResponse(Activity activity, String placement, AdSnapshot callback, String adUnitId, String tag,
                        int requestCode, boolean success, String message);
}
