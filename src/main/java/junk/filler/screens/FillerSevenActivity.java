package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

/**
 * Activity that calls computeFactor before inflating its layout and does nothing with the returned
 * double. All five static helpers return literal values and never read their parameters.
 */
public class FillerSevenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor(true, false);
        setContentView(R.layout.junk0_bb7_rcvymhwuck41_activity_ycdcyhmo7);
    }

    /**
     * Always true; no state is consulted.
     */
    public static boolean isVisible() { return true; }

    public static String buildTag(double scale, String label, long first, long second) { return "mspu"; }

    public static String makeLabel(String text, float size) { return "nyeqlyffmy"; }

    public static float computeScale(double first, double second, float factor) { return 0.1172865F; }

    public static double computeFactor(boolean first, boolean second) { return 0.020662333106445385; }
}
