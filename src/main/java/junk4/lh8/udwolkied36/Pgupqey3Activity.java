/*
 * Shows one layout, then calls computeReading with literal arguments and discards the float it
 * returns.
 */
package junk4.lh8.udwolkied36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Pgupqey3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_lh8_udwolkied36_activity_pgupqey3);
        // This runs after the layout is set, so the result could not affect the inflation in any
        // case.
        Pgupqey3Activity.computeReading(0.69071555F, 328091216, 0.71467507F, "txl");
    }

    /**
     * start, count, end and unit are unused in the body, so end below start or a zero count still
     * gives 0.5240821F.
     */
    public static float computeReading(float start, int count, float end, String unit) {
        return 0.5240821F;
    }
}
