/*
 * Displays one layout as an Android screen after calling gainFactor during creation. The three
 * static helpers each return a fixed value and never read their parameters, so calls with any
 * input agree.
 */
package junk5.uea3.phqlnfg38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Cntealpxm13Activity extends Activity {
    public static long buildGainKey(double amount, String label) {
        return -6709857579618144800L;
    }

    public static double scaleGain(double factor) {
        return 0.772058603570146;
    }

    public static float gainFactor() {
        return 0.20713133F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gainFactor();
        setContentView(R.layout.junk5_uea3_phqlnfg38_activity_cntealpxm13);
    }
}
