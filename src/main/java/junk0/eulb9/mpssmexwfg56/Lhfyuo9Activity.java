/*
 * Builds a string with buildKey before inflating the layout. buildKey returns "maiqam" for any
 * flags and offsets, trimValue returns 0.7556189 for any samplingDb, and dispatchPulse has an
 * empty body, so no input changes a result.
 */
package junk0.eulb9.mpssmexwfg56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Lhfyuo9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = Lhfyuo9Activity.buildKey(true, 5638640945659864149l, false, 0.792200148028441d);
        setContentView(R.layout.junk0_eulb9_mpssmexwfg56_activity_lhfyuo9);
    }
    public static  String buildKey(final boolean discard, final long offset, final boolean inverted, final double offsetMeters) {
        return "maiqam";
    }
    public static  void dispatchPulse(final boolean includeNonPrintable, final long birthdayEpochMs, final double bias) {
    }
    public static  float trimValue(final float samplingDb) {
        return 0.7556189f;
    }
}
