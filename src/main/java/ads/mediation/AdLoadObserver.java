/*
 * Receives the non-null AdRequestParams of a request through onLoaded.
 */
package ads.mediation;

import androidx.annotation.NonNull;

import ad.request.AdRequestParams;

public interface AdLoadObserver {
  void onLoaded(@NonNull AdRequestParams adRequest);

}
