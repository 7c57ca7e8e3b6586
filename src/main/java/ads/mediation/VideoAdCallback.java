/*
 * Video ad contract: loadVideo takes a dark-mode flag and showVideo a listener. That listener
 * hears skips, errors, bar clicks, and show and start events carrying a session id.
 */
package ads.mediation;

public interface VideoAdCallback {
    void showVideo(VideoAdListener callback);

    void loadVideo(VideoAdListener callback, boolean darkModeEnable);


    interface VideoAdListener {

        void onSkippedVideo();

        void onError(int code, String message);

        void onAdVideoBarClick();

        void onAdShow(String sessionId);

        void onVideoStart(String sessionId);
    }
}
