/*
 * Shows one layout; onCreate first calls pickLevel with literal flags and factor and ignores its
 * result. Each helper returns a constant and reads none of its arguments.
 */
package junk7.ejr9.lpyiqealoys58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Vvxqyfifq10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        pickLevel(true, true, 0.4211357979423831, true);
        setContentView(R.layout.junk7_ejr9_lpyiqealoys58_activity_vvxqyfifq10);
    }
    public static int pickLevel(boolean first, boolean second, double factor, boolean third) {
        return -1539550085;
    }

    /**
     * Returns false for every pair of ints, whether enabled and strict are set or not.
     */
    public static boolean isFlagged(int first, boolean enabled, int second, boolean strict) {
        return false;
    }

    public static String labelText() {
        return "vbn";
    }
}
