package app.jsbridge;

import ads.AdListeners;

/** The mixed video dialog's result (openMixVideoAd), handed back to the page through the host. */
public class MixVideoResultListener implements AdListeners.VideoListener {
    private final JsBridgeHost host;

    public MixVideoResultListener(JsBridgeHost host) {
        this.host = host;
    }

    @Override
    public void onVideoShow(String type) {
    }

    @Override
    public void onVideoSkip() {
    }

    @Override
    public void onRewardVerify() {
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onResponse(boolean success, String msg) {
        host.onAuthResult(success, msg);
    }
}
