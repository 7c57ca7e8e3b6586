/*
 * Creates a screen that only sets its layout; none of the three static helpers is called here, and
 * each returns a fixed literal.
 */
package junk.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

// Stub activity
public class LayoutOnlyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_smg4_stjaalguywev100_activity_rpgcvtjad1);
    }

    public static float getThreshold() { return 0.9631204f; }

    /**
     * Same long for any value, amount or flags; no input can overflow it.
     */
    public static long computeChecksum(long value, boolean firstFlag, float amount, boolean secondFlag) { return -6177571156719294284L; }
    public static double estimateDepth(int count, float amount) { return 0.11041889831668739; }
}
