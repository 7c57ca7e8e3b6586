package callback;

import ad.AdvertModel;

import callback2.Loader2;

/**
 * The web page's listener: the reward-video results of WebVelmeTro and the bridge calls of
 * JsBridgeHost, which reach the page host through the hooks its implementers provide.
 */
public interface PlaybackListener extends Loader2 {
    void onResult(String adUnitId, boolean result);

    void onStart();

    void onStop();

    void onFailed();

    void onVideoClosed();

    void onBridgeCall(AdvertModel advertModel);

    void onEvalScript(String script);

    // The page shows or closes an advert.
    @Override
    default void setCallback(AdvertModel advertModel) {
        onBridgeCall(advertModel);
    }

    // The page takes over the back key (registerOnBackPressedListen).
    @Override
    default void cancel() {
        onFailed();
    }

    // The page is done with the back key (onBackPressedFinished).
    @Override
    default void load() {
        onVideoClosed();
    }

    // A script for the page (the result of a login or binding).
    @Override
    default void loadUrl(String url) {
        onEvalScript(url);
    }
}
