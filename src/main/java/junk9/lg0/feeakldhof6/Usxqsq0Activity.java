/*
 * Shows one fixed layout on creation. Its three static helpers ignore their arguments and either
 * return a fixed float or do nothing.
 */
package junk9.lg0.feeakldhof6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Usxqsq0Activity extends Activity {

    public static float consumeRate(String alpha) {
        return 0.673316F;
    }

    public static void updateFlag(long beta, boolean gamma) {
    }

    public static float measureWeight(int delta, double epsilon, long zeta, float eta) {
        return 0.60314673F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_lg0_feeakldhof6_activity_usxqsq0);
        // Called after the layout is set; the returned float is dropped, and the arguments passed
        // here do not change it.
        measureWeight(-15971080, 0.09365255991429722, -6031444191622071296L, 0.3160324F);
    }
}
