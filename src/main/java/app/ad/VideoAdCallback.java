/*
 * Declares callbacks for a video ad: a response with a completion flag and message, and a skip.
 */
package app.ad;

public interface VideoAdCallback {

    void onResponse(boolean done, String msg);

    void onVideoSkip();
}
