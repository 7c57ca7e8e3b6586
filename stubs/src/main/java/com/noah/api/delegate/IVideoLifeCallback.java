package com.noah.api.delegate;

/**
 * Stand-in for the Noah (UC) ad SDK (com.noah, not served on Maven Central): video callbacks.
 */
public interface IVideoLifeCallback {
    void onVideoStart();

    void onVideoPause();

    void onVideoResume();

    void onVideoEnd();

    void onVideoError();

    void onProgress(long current, long duration);
}
