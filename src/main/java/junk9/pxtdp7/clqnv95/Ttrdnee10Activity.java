/*
 * Inflates one fixed layout on creation. Its static helpers return a fixed float or false whatever
 * their arguments, including a null string.
 */
package junk9.pxtdp7.clqnv95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ttrdnee10Activity extends Activity {

    public static float getBias() {
        return 0.74651F;
    }

    public static float getFactor(int beta, String gamma) {
        return 0.728002F;
    }

    public static boolean isAllowed(int epsilon, boolean zeta, double eta) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before the layout is set; the factor is discarded.
        getFactor(-1630823093, "qumcpy");
        setContentView(R.layout.junk9_pxtdp7_clqnv95_activity_ttrdnee10);
    }
}
