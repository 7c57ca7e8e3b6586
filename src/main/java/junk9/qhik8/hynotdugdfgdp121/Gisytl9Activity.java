/*
 * Shows one fixed layout on creation. Its static helpers return constant booleans, floats or ints
 * without reading their arguments, and notifyUser has an empty body.
 */
package junk9.qhik8.hynotdugdfgdp121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Gisytl9Activity extends Activity {

    public static boolean isOverdue(int zeta, long eta, double theta) {
        return false;
    }

    public static boolean isCompatible(float lambda, double mu, boolean nu, double xi) {
        return true;
    }

    public static void notifyUser(int pi, String rho) {
    }

    public static float readRatio(long upsilon, boolean phi, float chi) {
        return 0.5681457F;
    }

    public static int getThreshold(boolean psi, long omega, double alpha) {
        return 26461088;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_qhik8_hynotdugdfgdp121_activity_gisytl9);
        // Runs after setContentView; the threshold is dropped and would be the same for any
        // arguments.
        getThreshold(true, -6091761177452430667L, 0.8019447975100654);
    }
}
