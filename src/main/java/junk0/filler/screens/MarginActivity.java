/*
 * Displays a screen from a layout resource and afterwards calls computeMargin. The static helpers
 * share no state, and each returns a fixed value or, in the case of logDistance, does nothing.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class MarginActivity extends Activity {

    public static double computeMargin(boolean limit, String scope) {
        return 0.7184826688080177;
    }

    /**
     * Empty body, so neither span nor label is recorded anywhere.
     */
    public static void logDistance(double span, String label) {
    }

    /**
     * Always false, because no argument or field influences it.
     */
    public static boolean isDualSided() {
        return false;
    }

    public static double estimateSkew(long base, double delta, String label) {
        return 0.31256612411901674;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_uw5_sjrscogfibdi25_activity_oxcirp7);
        computeMargin(true, "jufvynbcio");
    }
}
