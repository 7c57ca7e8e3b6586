/*
 * Displays one layout screen whose static helpers return fixed constants regardless of their
 * arguments, so nothing computed here affects what is shown.
 */
package junk2.bxscc8.nqelu116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Gcnfa6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but configureSession returns the same int on every call and
        // the result is not kept, so its place relative to setContentView does not change the
        // screen.
        configureSession("lesgcic", -558156116188045213L, -1776799396, 1125965396593713534L);
        setContentView(R.layout.junk2_bxscc8_nqelu116_activity_gcnfa6);
    }

    public static int computeIndex(long seed, double weight) {
        return -788447139;
    }

    public static double scaleFactor(String label, double factor) {
        return 0.3879722206670465;
    }

    public static int configureSession(String name, long startTime, int mode, long endTime) {
        return 1682209912;
    }

    public static void reset() {
    }
}
