/*
 * Extends VideoAdCallback with a hook that receives an id when a video shows.
 */
package app.ad;

public interface VideoAdListener extends VideoAdCallback {
    void onVideoShow(String id);
}
