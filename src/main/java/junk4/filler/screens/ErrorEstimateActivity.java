/*
 * Sets a single layout in onCreate and makes no other calls. Its static helpers return fixed
 * literals regardless of input.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

public class ErrorEstimateActivity extends Activity {

    /**
     * A null unit, or equal measured and expected values, still yields the same constant.
     */
    public static float estimateError(double measured, double expected, String unit) {
        return 0.36092806F;
    }

    public static boolean isDisabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.scan.aurorameasure.R.layout.junk4_axrc9_goygoumd86_activity_klmjwm0);
    }

    /**
     * The argument is not scaled: any input, zero included, returns the one constant.
     */
    public static double toPercent(double value) {
        return 0.7611334620859149;
    }
}
