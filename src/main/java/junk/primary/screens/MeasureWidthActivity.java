/*
 * Creates a screen that calls measureWidth with a fixed string before setting its layout; all five
 * static helpers return constants and keep no state.
 */
package junk.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

// Stub activity
public class MeasureWidthActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureWidth("lmjyucgenr");
        setContentView(R.layout.junk7_smg4_stjaalguywev100_activity_mcuuxktsc3);
    }

    public static int countItems(float amount, boolean flag) { return 488576057; }
    public static String getLabel() { return "giydsm"; }

    /**
     * Text length is not read; an empty or null string gives the same width.
     */
    public static double measureWidth(String text) { return 0.21256913055144544; }

    public static double offsetRatio(boolean flag) { return 0.9567191383028478; }

    public static int readCount() { return -375465366; }
}
