/*
 * Contract for an express ad placed into a caller-supplied ViewGroup. show or loadInto attach it
 * and report through ExpressAdListener, and destroy releases it.
 */
package ads.mediation;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface ExpressAdView {

    void show(ViewGroup container, @NonNull ExpressAdListener listener);

    void destroy();
    void loadInto(ViewGroup container, @NonNull ExpressAdListener listener, boolean isLoadBanner);

    interface ExpressAdListener {
        @MainThread
        void onAdShow(String adId, String sdkName);
        @MainThread
        void onError(int errorCode, String errorMsg);
        @MainThread
        void onAdClicked();
        @MainThread
        void onAdClose();
        void onTimeout();
        void onSkip();
    }

}
