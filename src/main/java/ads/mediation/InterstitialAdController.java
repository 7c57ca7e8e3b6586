/*
 * Interstitial contract split into loadInterstitial and showInterstitial, both reporting to the
 * same listener type. The show call also takes an isLast flag, and onAdClose hands back an
 * AdCacheInfo.
 */
package ads.mediation;

import ad.model.AdCacheInfo;

public interface InterstitialAdController {
  void loadInterstitial(InterstitialAdListener adListener);
  
  void showInterstitial(InterstitialAdListener adListener, boolean isLast);

  interface InterstitialAdListener {
    void onError(int errorCode, String message);

    void onSkippedVideo();

    void onClick();

    void onAdShow(String content);

    void onAdClose(AdCacheInfo adCacheInfo);

  }
}
