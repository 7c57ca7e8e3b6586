package ads.mediation;

import androidx.annotation.NonNull;

import ads.request.AdRequestParams;

public interface AdLoadObserver {
  void onLoaded(@NonNull AdRequestParams adRequest);

}
