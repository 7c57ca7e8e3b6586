/*
 * Three notifications without arguments, for a video being shown, completing or failing.
 */
package ads.mediation;

public interface VideoPlaybackCallback {
    void onVideoShow();

    void onVideoComplete();

    void onVideoError();

}
