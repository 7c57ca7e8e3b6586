/*
 * Inflates one layout after fetching a baseline constant that is never stored. computeDelta
 * returns a constant as well.
 */
package junk4.eljcp8.eifnvejoot90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Tnnidtum4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tnnidtum4Activity.getBaseline();
        setContentView(R.layout.junk4_eljcp8_eifnvejoot90_activity_tnnidtum4);
    }

    /**
     * Returns 0.40196753F for any pair, so current 5 with previous 3 gives the same result as two
     * equal readings.
     */
    public static float computeDelta(float current, float previous) {
        return 0.40196753F;
    }

    public static double getBaseline() {
        return 0.04274622337071121d;
    }
}
