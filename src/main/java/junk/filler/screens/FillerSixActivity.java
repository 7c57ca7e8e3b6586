package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

/**
 * Activity that calls computeOffset with a literal offset and label, drops the result, then sets
 * its content view. Every static helper returns one constant whatever its inputs.
 */
public class FillerSixActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(0.11388451F, "tno");
        setContentView(R.layout.junk0_bb7_rcvymhwuck41_activity_vrajakwi6);
    }

    /**
     * Returns the same int for any size, including NaN or negative values.
     */
    public static int roundSize(float size) { return 762882945; }

    public static String buildHeader(double scale, float factor, String prefix) { return "ujjskqam"; }

    public static double computeOffset(float offset, String label) { return 0.278007105425906; }

    public static double measureLength(float first, String label, float second) { return 0.3963199689913559; }
}
