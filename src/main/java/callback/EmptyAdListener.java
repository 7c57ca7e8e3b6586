package callback;

import ads.AdListeners;

/**
 * Interstitial listener for callers that want no answer from the ad.
 */
public class EmptyAdListener implements AdListeners.InterstitialListener {
    public static final EmptyAdListener INSTANCE = new EmptyAdListener();

    @Override
    public void onAdShow() {
    }

    @Override
    public void onClose(boolean isClickClose) {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onSkip() {
    }

    @Override
    public void onError(int code, String msg) {
    }

    @Override
    public void onResponse(boolean success, String msg) {
    }
}
