/*
 * Calls measureGain with both flags false, then inflates its layout; measureGain returns one float
 * for all four combinations of its two flags.
 */
package junk8.pwqayg3.fxcwkpga46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Wghcb7Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        measureGain(false, false);
        setContentView(R.layout.junk8_pwqayg3_fxcwkpga46_activity_wghcb7);
    }

    public static float measureGain(boolean boosted, boolean muted) {
        return 0.13300693F;
    }

}
