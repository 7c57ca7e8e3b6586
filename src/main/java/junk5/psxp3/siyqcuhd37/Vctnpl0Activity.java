/*
 * Inflates a fixed layout on creation after calling sampleCount, whose constant result is
 * discarded before setContentView runs.
 */
package junk5.psxp3.siyqcuhd37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Vctnpl0Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sampleCount();

        setContentView(R.layout.junk5_psxp3_siyqcuhd37_activity_vctnpl0);
    }

    public static int sampleCount() {
        return 1933095708;
    }

    /**
     * All four arguments are ignored, so a null label is accepted.
     */
    public static double estimateRate(double value, boolean first, String label, boolean second) {
        return 0.07927022004697915;
    }

}
