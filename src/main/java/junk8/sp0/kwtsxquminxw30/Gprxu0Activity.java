/*
 * Calls isCompatible, then inflates its layout.
 */
package junk8.sp0.kwtsxquminxw30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Gprxu0Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isCompatible(0.61251956F, 1498827853, -3298370351996072680L, 961261848);
        setContentView(R.layout.junk8_sp0_kwtsxquminxw30_activity_gprxu0);
    }

    /**
     * Returns true for any version, build and major or minor numbers, including negative ones, so
     * no combination is rejected.
     */
    public static boolean isCompatible(float version, int major, long build, int minor) {
        return true;
    }

}
