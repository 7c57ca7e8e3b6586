/*
 * Only inflates its layout in onCreate. Two static helpers return constants and two have empty
 * bodies, so calling resetTimer or logMeasurement has no effect on later countSamples or
 * validateRange results.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

public class RangeActivity extends Activity {

    public static int countSamples(boolean lockState, long timestamp, float minValue, int maxValue) {
        return -849746040;
    }

    public static void logMeasurement(String action, float level, boolean outsideRange) {
    }

    /**
     * Reports true even when lower exceeds upper.
     */
    public static boolean validateRange(boolean strict, double lower, double upper, float tolerance) {
        return true;
    }

    public static void resetTimer(long start, long end) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.scan.aurorameasure.R.layout.junk4_axrc9_goygoumd86_activity_ihiwmitu9);
    }
}
