/*
 * Callback contract for an ad's load result, display, click and skip events.
 */
package app.ad;

public interface AdCallback {
    void onResponse(boolean success, String reason);

    void onAdShow(String arg);

    void onAdClicked();

    void onSkip();
}
