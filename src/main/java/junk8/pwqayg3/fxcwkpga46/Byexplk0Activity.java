/*
 * Calls clampRatio before inflating its layout; the five static helpers each return a fixed value
 * or do nothing, reading none of their arguments and sharing no state.
 */
package junk8.pwqayg3.fxcwkpga46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Byexplk0Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // clampRatio returns a constant, so its place before setContentView does not alter the
        // screen.
        clampRatio(0.28077948F, 1643597291);
        setContentView(R.layout.junk8_pwqayg3_fxcwkpga46_activity_byexplk0);
    }

    public static double weightedValue(float weight, String label, float value, String unit) {
        return 0.6578605638564808;
    }

    public static float sampleLevel(long timestamp, boolean enabled, int index, float level) {
        return 0.7209166F;
    }

    public static float clampRatio(float ratio, int limit) {
        return 0.14356023F;
    }

    public static void resetCounter(int count) {
    }

    public static void updateThreshold(double threshold, float delta, boolean enabled) {
    }

}
