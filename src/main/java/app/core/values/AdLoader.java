/*
 * Declares the contract for an ad loader: initialisation with SDK info, then preload, load and
 * show for a slot. Preload and load take a timeout, and all three report success and a caller
 * string through LoadCallback. play takes an index and has no callback.
 */
package app.core.values;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

public interface AdLoader {
    interface LoadCallback {
        void onResult(boolean isSuccess, String caller);
    }
    void init(QfqSdkInfo info);
    void preloadAd(Activity act, String slot, int timeout, LoadCallback cb);
    void loadAd(Activity act, String slot, int timeout, LoadCallback cb);
    void play(Activity act, String slot, int index);
    void showAd(Activity act, String slot, int Index, LoadCallback cb);
}
