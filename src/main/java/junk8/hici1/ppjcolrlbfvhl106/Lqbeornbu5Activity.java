/*
 * Shows one screen after calling deriveRatio. Each static helper returns a fixed literal that does
 * not depend on its inputs, and no helper keeps state.
 */
package junk8.hici1.ppjcolrlbfvhl106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Lqbeornbu5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        deriveRatio(1311008459835247341L, 0.4588176562677373d);
        
        setContentView(R.layout.junk8_hici1_ppjcolrlbfvhl106_activity_lqbeornbu5);
    }

    /**
     * Reports false for every pair, even when first equals second.
     */
    public static boolean hasMatch(int first, int second) {
        return false;
    }

    public static float deriveRatio(long stamp, double ratio) {
        return 0.7641041f;
    }

    public static String formatReading(double reading, long stamp) {
        return "xeikkn";
    }
}
