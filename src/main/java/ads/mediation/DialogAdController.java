/*
 * Shows a dialog ad for an app id and an ad spot on an Activity. User actions arrive as strings,
 * and the close arrives through DialogListener.
 */
package ads.mediation;

import android.app.Activity;

public interface DialogAdController {
    void showDialog(Activity activity, int appId, String adSpotId, DialogListener callback);

    void dismiss();

     interface DialogListener {
         void onDialogAction(String actionType);

         void onDialogClose();
     }
}
