/*
 * Activity that inflates its layout first and then calls calcRatio with literal arguments,
 * discarding the result. Each static helper returns a constant, except logStatus, which does
 * nothing.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class FillerFourActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_bb7_rcvymhwuck41_activity_ijhclmhy4);
        // calcRatio ignores from, to, flag and factor, so any inputs give the same ratio.
        calcRatio(-5258338519670192188L, 5630613521054555062L, false, 0.07849085F);
    }

    public static long parseDuration(String text, String unit, double scale) { return 8744722395917694805L; }

    public static float calcRatio(long from, long to, boolean flag, float factor) { return 0.9167095F; }

    public static int retryLimit() { return 888576393; }

    public static void logStatus(float level, String message) { }
}
