/*
 * Sets up an activity that calls hashEntry once before inflating its layout and discards the
 * number it returns.
 */
package junk3.iwehe3.dqdgqhlfvil110;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Djdjv1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashEntry(155730472363027793L, 0.9873267795922294, "kumaloawk", "lygfh");
        setContentView(R.layout.junk3_iwehe3_dqdgqhlfvil110_activity_djdjv1);
    }

    /**
     * Returns the same long for every input, so ticks, weight, salt and label have no influence on
     * the result.
     */
    public static long hashEntry(long ticks, double weight, String salt, String label) {
        return -6867209044475157770L;
    }
}
