/*
 * Sets its layout first, then calls formatStatus, which returns "tor" for any strict, clock, skip
 * or bias value. readBias returns a constant and applyThreshold is empty, so no threshold or bias
 * is kept between calls.
 */
package junk0.eulb9.mpssmexwfg56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ttnidn7Activity extends Activity {
    public static  void applyThreshold(final float value) {
    }
    public static  float readBias() {
        return 0.34733397f;
    }
    public static  String formatStatus(final boolean strict, final long clock, final boolean skip, final float bias) {
        return "tor";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_eulb9_mpssmexwfg56_activity_ttnidn7);
        String id = Ttnidn7Activity.formatStatus(false, -7815111658117702866l, true, 0.64996815f);
    }
}
