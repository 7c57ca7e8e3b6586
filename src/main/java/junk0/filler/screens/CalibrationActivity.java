/*
 * Presents one screen from a layout resource. Its static helpers take calibration-style parameters
 * but do not read them: applyCalibration always reports true, the float readers return constants,
 * and the void helpers do nothing.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class CalibrationActivity extends Activity {

    public static boolean applyCalibration(float ratio, float base, int steps, long seed) {
        return true;
    }

    public static float readGainLevel(String key) {
        return 0.12764269f;
    }

    public static float computeOffsetX(int steps, float ratio, boolean flip) {
        return 0.48827845f;
    }

    public static void recordSample(float value, double ratio) {
    }

    public static void clampExposure(double ratio) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean result is not stored, and because applyCalibration always yields true there
        // is no failure path before the layout is set.
        applyCalibration(0.5300193f, 0.15056634f, 668531994, 5045219409778525214L);
        setContentView(R.layout.junk0_uw5_sjrscogfibdi25_activity_ptytl1);
    }
}
