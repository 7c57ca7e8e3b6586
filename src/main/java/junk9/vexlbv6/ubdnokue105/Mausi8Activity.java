/*
 * Shows one layout from onCreate. shouldDim is called first and answers false for any level or
 * index, and getBrightnessLevel returns a fixed double.
 */
package junk9.vexlbv6.ubdnokue105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Mausi8Activity extends Activity {

    public static double getBrightnessLevel() {
        return 0.13270820318693244;
    }

    public static boolean shouldDim(float level, int index) {
        return false;
    }

    /**
     * Has an empty body, so a call with any level, including NaN, leaves all state unchanged.
     */
    public static void applyBrightness(float level) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldDim(0.26761258F, 162718924);
        setContentView(R.layout.junk9_vexlbv6_ubdnokue105_activity_mausi8);
    }
}
