/*
 * Displays one layout screen after calling pickBucket with literal arguments; the static helpers
 * return constants independent of their inputs and share no state.
 */
package junk2.bxscc8.nqelu116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Qbsvwnpv3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickBucket(0.32122928f, true);
        setContentView(R.layout.junk2_bxscc8_nqelu116_activity_qbsvwnpv3);
    }

    public static double computeWeight(float mass, boolean normalized, long timestamp, boolean cached) {
        return 0.027194038479366522;
    }

    /**
     * Returns the same negative int for every load and rounding flag, so it never selects a
     * different bucket.
     */
    public static int pickBucket(float load, boolean rounded) {
        return -823024507;
    }

    public static float readOffset() {
        return 0.5103552f;
    }
}
