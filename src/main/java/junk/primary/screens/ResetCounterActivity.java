/*
 * Creates a screen that calls resetCounter before setting its layout; resetCounter has an empty
 * body and the other helpers return constants.
 */
package junk.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

// Stub activity
public class ResetCounterActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetCounter(0.41140866f);
        setContentView(R.layout.junk7_smg4_stjaalguywev100_activity_xfellti2);
    }

    public static long deriveSeed(boolean flag, float amount, double ratio, String text) { return -2039881753055272044L; }
    /**
     * Parses nothing; any text, including empty or null, yields the same double.
     */
    public static double parseDelay(String text) { return 0.8955012088295801; }

    public static float readRatio(String text) { return 0.8117471f; }

    public static void resetCounter(float amount) { }
}
