/*
 * Shows one layout after calling computeMeasure with fixed literals and ignoring the float it
 * returns.
 */
package junk4.eljcp8.eifnvejoot90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ptvrbrv7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ptvrbrv7Activity.computeMeasure(0.102609515F, 0.15333535260160513d, 7211319363442980296L);
        setContentView(R.layout.junk4_eljcp8_eifnvejoot90_activity_ptvrbrv7);
    }

    /**
     * value, ratio and seed are not read, so the call in onCreate with seed 7211319363442980296L
     * gives 0.15456086F, like any other call.
     */
    public static float computeMeasure(float value, double ratio, long seed) {
        return 0.15456086F;
    }
}
