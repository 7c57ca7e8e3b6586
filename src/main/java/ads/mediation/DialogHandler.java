/*
 * Contract for showing an ad dialog in an activity, reporting user actions or closing through
 * DialogListener, and dismissing it.
 */
package ads.mediation;

import android.app.Activity;

public interface DialogHandler {
    
    void showDialog(Activity activity, int adType, String adCode, DialogListener listener);
    void dismiss();


    interface DialogListener {
        void onDialogAction(String action, String data);
        void onDialogClose();
    }


}
