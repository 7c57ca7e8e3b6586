/*
 * Adds a notification that the video is shown to the basic video ad callbacks.
 */
package app.ad;

public interface VideoShowCallback extends VideoAdCallback {
    void onVideoShow();
}
