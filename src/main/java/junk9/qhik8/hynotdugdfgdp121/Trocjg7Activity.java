/*
 * Sets one fixed layout on creation. Its static helpers return constant doubles or floats without
 * reading their arguments, and applyStyle has an empty body, so no style is applied through it.
 */
package junk9.qhik8.hynotdugdfgdp121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Trocjg7Activity extends Activity {

    public static double getDamping(String xi, boolean omicron) {
        return 0.2027111333955206;
    }

    public static float getGain(float rho, int sigma, boolean tau) {
        return 0.012913585F;
    }

    public static void applyStyle(int alpha, String beta, int gamma) {
    }

    public static double getShare(boolean delta, String epsilon) {
        return 0.0905339097885931;
    }

    public static double measureSpan(long zeta, float eta, float theta, long iota) {
        return 0.15642670356726895;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView and changes no view.
        applyStyle(1178205403, "bouk", 1955141344);
        setContentView(R.layout.junk9_qhik8_hynotdugdfgdp121_activity_trocjg7);
    }
}
