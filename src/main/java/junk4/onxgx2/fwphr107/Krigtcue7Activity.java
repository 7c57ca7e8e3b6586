/*
 * After inflating its layout, formats a reading with a helper that returns "xrlhj" for any inputs.
 * logReading has no body.
 */
package junk4.onxgx2.fwphr107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Krigtcue7Activity extends Activity {

    public static String formatReading(float length, int index, float label) {
        return "xrlhj";
    }

    /**
     * Takes an amount and a factor but records nothing.
     */
    public static void logReading(long amount, String factor) {
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_onxgx2_fwphr107_activity_krigtcue7);

        formatReading(0.38340968F, -598199427, 0.1038692F);

    }

}
