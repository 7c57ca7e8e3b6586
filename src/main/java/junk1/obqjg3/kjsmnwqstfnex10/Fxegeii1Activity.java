/*
 * Activity that calls fetchLabel with a fixed double, two fixed longs and true during creation,
 * then sets its layout without using the returned string.
 */
package junk1.obqjg3.kjsmnwqstfnex10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Fxegeii1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fetchLabel(0.40613410024876584d, 3122052017761142031L, true, -7053623603761802312L);
        setContentView(R.layout.junk1_obqjg3_kjsmnwqstfnex10_activity_fxegeii1);
    }

    public static String fetchLabel(double amount, long start, boolean enabled, long end) {
        return "pkfvgsot";
    }
}
