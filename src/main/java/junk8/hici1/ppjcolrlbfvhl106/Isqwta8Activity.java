/*
 * Shows one screen after calling weighLabel with literal arguments. Every helper returns a
 * constant and reads none of its parameters.
 */
package junk8.hici1.ppjcolrlbfvhl106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Isqwta8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        weighLabel("yyqvcgrxb", 0.3777267891491646d, -1209791901);
        
        setContentView(R.layout.junk8_hici1_ppjcolrlbfvhl106_activity_isqwta8);
    }

    public static int scoreMargin(double first, long stamp, boolean enabled, double second) {
        return -2028721087;
    }

    public static double weighLabel(String label, double ratio, int count) {
        return 0.33499811808615165;
    }

    /**
     * Returns true whether or not weighLabel or scoreMargin has run.
     */
    public static boolean isCalibrated() {
        return true;
    }
}
