/*
 * Banner contract: loadBanner fills a container and bindBanner attaches to a given ViewGroup with
 * a dark-mode flag. Both report through a non-null BannerAdListener.
 */
package ads.mediation;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface BannerAdCallback {
    void bindBanner(ViewGroup view, @NonNull BannerAdListener adListener, boolean darkModeEnable);


    void loadBanner(ViewGroup adIcon, @NonNull BannerAdListener adListener);


    void destroy();

    interface BannerAdListener {

        @MainThread
        void onAdShow();

        @MainThread
        void onError(int code, String message);

        @MainThread
        void onAdClicked();


    }

}
