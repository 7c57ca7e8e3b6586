/*
 * Full-screen ad contract: showFullScreen takes a non-null listener. On the main thread, that
 * listener hears errors with a code and message, the show, clicks and the dismissal.
 */
package ads.mediation;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface FullScreenAdController {
  void showFullScreen(@NonNull FullScreenAdListener adListener);
  
  interface FullScreenAdListener {
    
    @MainThread
    void onError(int code, String message);
    
    @MainThread
    void onAdShow();

    @MainThread
    void  onAdClicked();

    @MainThread
    void  onDismiss();
  }
}
