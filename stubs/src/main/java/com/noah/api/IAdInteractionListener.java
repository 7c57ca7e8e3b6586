package com.noah.api;

/**
 * Stand-in for the Noah (UC) ad SDK (com.noah, not served on Maven Central): interaction callbacks.
 */
public interface IAdInteractionListener {
    void onDownloadStatusChanged(int status);

    void onAdShown();

    void onAdClicked();

    void onAdEvent(int eventType, Object extra);

    void onAdClosed();
}
