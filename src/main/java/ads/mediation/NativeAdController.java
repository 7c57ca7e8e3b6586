/*
 * Native ad contract: loadNativeAd reports through NativeAdListener, and
 * registerViewForInteraction binds ad content to views. Binding uses the imported native-ad SDK's
 * interaction listener and view binder, and unregister is the matching counterpart call.
 */
package ads.mediation;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;

import java.util.List;

public interface NativeAdController {
    void loadNativeAd(NativeAdListener callback);

    void unregister();
    

    /**
     * Takes the Activity, the container adIcon, three View lists named params, a and views, the
     * SDK interaction listener, and a view binder named adColor. The interface assigns no role to
     * each list.
     */
    void registerViewForInteraction(Activity context,
                                    ViewGroup adIcon,
                                    List<View> params,
                                    List<View> a,
                                    List<View> views,
                                    TTNativeAd.AdInteractionListener callback,
                                    IMediationViewBinder adColor);


    interface NativeAdListener {
        @MainThread
        void onError(int code, String message);

        /**
         * Generic per call, so each invocation fixes the type of the object passed as the shown
         * ad.
         */
        @MainThread
        <T> void onAdShow(T type);

        @MainThread
        void onAdClicked();
    }
}
