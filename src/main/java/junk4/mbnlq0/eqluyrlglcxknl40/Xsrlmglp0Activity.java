/*
 * Calls isEnabled, which is always false, then shows its layout. gainFactor returns 0.20437896 for
 * any count, flag and weight.
 */
package junk4.mbnlq0.eqluyrlglcxknl40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Xsrlmglp0Activity extends Activity {

    public static boolean isEnabled() { return false; }

    public static float gainFactor(long count, boolean result, float weight) { return 0.20437896F; }

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // This check does not gate setContentView, so the layout appears even though the flag is
        // false.
        isEnabled();

        setContentView(R.layout.junk4_mbnlq0_eqluyrlglcxknl40_activity_xsrlmglp0);

    }

}
