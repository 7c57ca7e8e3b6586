/*
 * Contract for acting on an ad code within an activity, with a variant carrying a reward flag.
 */
package ads.mediation;

import android.app.Activity;

public interface AdActionHandler {
    void handleAction(Activity activity, String adCode);
    void handleActionWithFlag(Activity activity, String adCode, boolean showReward);
}
