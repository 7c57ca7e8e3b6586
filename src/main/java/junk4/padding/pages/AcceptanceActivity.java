/*
 * Sets the content view, then calls isAccepted with literal arguments. isAccepted answers true
 * regardless of code and value.
 */
package junk4.padding.pages;

import android.app.Activity;
import android.os.Bundle;

public class AcceptanceActivity extends Activity {

    /**
     * Returns true even for negative or NaN input.
     */
    public static boolean isAccepted(int code, double value) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.scan.aurorameasure.R.layout.junk4_curxf3_qxfwioiqm61_activity_uphcsg1);
        isAccepted(1844805332, 0.33623914255271103);
    }
}
