/*
 * Shows one fixed layout on creation. Its static helpers return a constant double, string or long
 * no matter what arguments they get, so their results never vary with input.
 */
package junk9.pxtdp7.clqnv95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Dttrvxt7Activity extends Activity {

    public static double getWeight() {
        return 0.7973699613136346;
    }

    public static double getRatio(boolean alpha) {
        return 0.2878840821173757;
    }

    public static double scaleValue(int beta, boolean gamma, float delta) {
        return 0.3781788923572277;
    }

    public static String describeMode(boolean epsilon, double zeta, float eta, String theta) {
        return "tflmnpxqn";
    }

    public static long computeDeadline(long iota, int kappa, double lambda) {
        return -3781807740715119887L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_pxtdp7_clqnv95_activity_dttrvxt7);
        // Runs after the layout is set; the ratio is discarded, and the true argument has no
        // effect on it.
        getRatio(true);
    }
}
