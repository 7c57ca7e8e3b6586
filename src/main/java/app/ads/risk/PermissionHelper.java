/*
 * Declares a permission helper that is set up with init2, can request a permission or show a
 * rationale, can be switched on or off, and reports outcomes through ResultCallback.
 */
package app.ads.risk;

import android.app.Activity;
import android.content.Context;

public interface PermissionHelper {

    /**
     * onResult receives one of the three states: STATE_DENIED 0, STATE_GRANTED 1 or STATE_ASKED 2.
     */
    interface ResultCallback {
        public static final int STATE_GRANTED = 1;
        public static final int STATE_ASKED = 2;
        public static final int STATE_DENIED = 0;

        void onResult(int state);
    }

    void init2(Context context, ResultCallback callback);
    
    void requestWithCallback(Activity activity, String permission, ResultCallback callback);
    
    boolean hasPermission();
    
    void requestPermission(Activity activity, String permission);
    
    void showRationale(Activity activity, String permission, boolean force);
    
    void reset();
    
    boolean isEnabled();
    
    boolean setEnabled(boolean enabled);
    
    boolean isSupported();

    void report(boolean success, String channel, String message);
}
