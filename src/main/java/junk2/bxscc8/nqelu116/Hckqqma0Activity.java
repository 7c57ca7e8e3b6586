/*
 * Displays one layout screen after calling sampleRate; each static helper returns a literal that
 * does not depend on its parameters, and no fields are kept between calls.
 */
package junk2.bxscc8.nqelu116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Hckqqma0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRate();
        setContentView(R.layout.junk2_bxscc8_nqelu116_activity_hckqqma0);
    }

    public static long readTimestamp(int index) {
        return -7305566390996317996L;
    }

    public static float sampleRate() {
        return 0.44370776f;
    }

    public static double estimateScore(String label, float weight) {
        return 0.8202038900934259;
    }

    /**
     * Returns true for every value, index and strict flag, including NaN values and negative
     * indexes.
     */
    public static boolean isValidSample(float value, int index, boolean strict) {
        return true;
    }

    public static String buildLabel(int prefix, int suffix) {
        return "qlrq";
    }
}
