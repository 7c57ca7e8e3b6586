package adview;

import android.view.View;

import adrequest.AdError;

/**
 * Stand-in for the vivo ad SDK (stripped packages of com.vivo.mobilead, not served on Maven Central): banner callbacks.
 */
public interface FileHelper {
    void onAdLoaded(View view);

    void onAdShow();

    void onAdClick();

    void onAdSkip();

    void onAdTimeOver();

    void onAdError(AdError adError);
}
