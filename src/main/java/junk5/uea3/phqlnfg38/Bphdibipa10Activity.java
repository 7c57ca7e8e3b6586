/*
 * Shows a single layout as an Android screen. onCreate runs the base setup, calls computeBoostSeed
 * with literal arguments, then inflates the layout. Both static helpers return fixed constants
 * whatever they are given.
 */
package junk5.uea3.phqlnfg38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Bphdibipa10Activity extends Activity {
    public static long deriveBoostTick(float ratio, long start, long end, double scale) {
        return 2748854690279967709L;
    }

    public static long computeBoostSeed(double value, boolean enabled, int offset) {
        return 5050565291701571021L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBoostSeed(0.9941641125308536, true, -1787667953);
        setContentView(R.layout.junk5_uea3_phqlnfg38_activity_bphdibipa10);
    }
}
