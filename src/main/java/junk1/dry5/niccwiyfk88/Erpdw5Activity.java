/*
 * On creation the activity calls formatLabel and discards the string before inflating the layout.
 * Every helper returns a fixed literal whatever its inputs, and applyScanSettings does nothing.
 */
package junk1.dry5.niccwiyfk88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Erpdw5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned label is not stored or shown.
        formatLabel(0.7664461524151877);
        setContentView(R.layout.junk1_dry5_niccwiyfk88_activity_erpdw5);

    }

    public static float estimateDepth(long number, double value, String text, String otherText) {
        return 0.32527596F;
    }

    public static String formatLabel(double value) {
        return "qcbljvwhk";
    }

    public static String buildReportTitle(float factor) {
        return "rybqnevdgu";
    }

    public static void applyScanSettings(float factor, long number, double value, double otherValue) {
    }

}
