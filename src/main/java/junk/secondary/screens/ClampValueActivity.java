/*
 * Creates a screen that calls clampValue before setting its layout; the four static helpers return
 * fixed literals and never read their arguments.
 */
package junk.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

// Stub activity
public class ClampValueActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clampValue(0.12442833f);
        setContentView(R.layout.junk7_sylbo9_hhyefcemowve21_activity_swjvk0);
    }

    /**
     * Every input, such as 5.0f or NaN, maps to the same float.
     */
    public static float clampValue(float value) { return 0.48764133f; }

    public static long nextSeed() { return -2502814540273298895L; }
    public static double sumWeights(String text, float amount, boolean flag) { return 0.9063918862210011; }

    public static boolean isInRange(int count, float amount, String text) { return false; }
}
