/*
 * Inflates its layout, then calls ratioForIndex; both static methods ignore their parameters.
 */
package junk8.pwqayg3.fxcwkpga46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Bxwooeyh6Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk8_pwqayg3_fxcwkpga46_activity_bxwooeyh6);
        // Runs after the layout is set; it returns a constant and touches no state.
        ratioForIndex(-921679914);
    }

    public static long timestampOffset(float start, boolean enabled, float scale, float offset) {
        return -3561002221853443124L;
    }

    public static double ratioForIndex(int index) {
        return 0.45722783324190985;
    }

}
