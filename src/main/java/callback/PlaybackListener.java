package callback;

import callback2.Loader2;

public interface PlaybackListener extends Loader2 {
    void onResult(String adUnitId, boolean result);

    void onStart();

    void onStop();
}
