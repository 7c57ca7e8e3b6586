/*
 * Calls parseRatio and then inflates one layout in onCreate; each of the five static helpers
 * ignores its parameters, four return fixed literals and logMessage does nothing.
 */
package junk0.irpgi3.ullnbp102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Irvpvthq1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseRatio("odngccssy");
        setContentView(R.layout.junk0_irpgi3_ullnbp102_activity_irvpvthq1);
    }

    public static float readRatio(boolean flag, int index, String label, boolean enabled) {
        return 0.47912365f;
    }

    public static float defaultRatio() {
        return 0.83695173f;
    }

    public static void logMessage(float weight, double ratio, String label) {
    }

    public static int hashValue(int index, long stamp, float weight) {
        return -294132375;
    }

    /**
     * The label is never read, so any string, empty or null, yields 0.036632f.
     */
    public static float parseRatio(String label) {
        return 0.036632f;
    }
}
