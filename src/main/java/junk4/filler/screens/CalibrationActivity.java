/*
 * Displays one layout. onCreate sets the content view first and then calls isCalibrated, whose
 * answer does not depend on any of its four arguments.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

public class CalibrationActivity extends Activity {

    /**
     * Every input, strict or not, yields false.
     */
    public static boolean isCalibrated(int code, long start, long end, boolean strict) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.scan.aurorameasure.R.layout.junk4_axrc9_goygoumd86_activity_hyifgtuhk11);
        isCalibrated(1037797498, 4085956439443428223L, 2097816052657223516L, false);
    }
}
