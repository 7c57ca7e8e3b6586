/*
 * Shows one layout from onCreate after calling isVibrationAllowed, which answers false for any
 * strength, so the strength passed there has no effect.
 */
package junk9.vexlbv6.ubdnokue105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Tvnfme1Activity extends Activity {

    public static boolean isVibrationAllowed(float strength) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVibrationAllowed(0.94463265F);
        setContentView(R.layout.junk9_vexlbv6_ubdnokue105_activity_tvnfme1);
    }
}
