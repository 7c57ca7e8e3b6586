/*
 * Sets up an activity whose onCreate only inflates its layout. pause has an empty body, and
 * estimate and thresholdFor return fixed numbers. None of the three reads its parameters or
 * affects the activity.
 */
package junk3.mahtg9.srrtihibaxggp9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Brnxhloqm10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_mahtg9_srrtihibaxggp9_activity_brnxhloqm10);
    }

    public static void pause(double limit) {}

    public static double estimate(long ticks, int size, String label) {
        return 0.776094241341395;
    }

    public static float thresholdFor(int size, double ratio, boolean flag) {
        return 0.54146427f;
    }
}
