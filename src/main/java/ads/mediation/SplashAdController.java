/*
 * Splash contract: showSplash places the ad in the given parent ViewGroup and reports on the main
 * thread. The listener has separate onAdClose and onAdDismiss events, and cancelSplash is the stop
 * call.
 */
package ads.mediation;

import android.view.ViewGroup;

import androidx.annotation.MainThread;

public interface SplashAdController {
  void showSplash(ViewGroup parent, SplashAdListener callback);

  void cancelSplash();

  interface SplashAdListener {

    @MainThread
    void onError(int code, String message);

    @MainThread
    void onAdShow();

    @MainThread
    void onAdClicked();

    @MainThread
    void onAdClose();

    @MainThread
    void onAdDismiss();

  }
}
