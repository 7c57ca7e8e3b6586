/*
 * Callback contract reporting an integer state code and a visibility flag for an Activity.
 */
package app.hook;

import android.app.Activity;

public interface ActivityCallback {

    int stateCode(Activity stamp);

    boolean isVisible(Activity bias);
}
