package rewardvideo;

import adrequest.AdError;

/**
 * Stand-in for the vivo ad SDK (stripped packages of com.vivo.mobilead, not served on Maven Central): reward video callbacks.
 */
public interface FileHelper {
    void onAdShow();

    void onAdReady();

    void onAdClose();

    void onAdClick();

    void onError(AdError error);

    void onRewardVerify();
}
