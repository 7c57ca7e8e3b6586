/*
 * Calls deriveStamp, then inflates its layout; scoreFor, toIndex and deriveStamp each return a
 * fixed number without reading their parameters.
 */
package junk8.pwqayg3.fxcwkpga46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ivuvloa1Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        deriveStamp(0.9210531371538926, 647831538);
        setContentView(R.layout.junk8_pwqayg3_fxcwkpga46_activity_ivuvloa1);
    }

    public static double scoreFor(int index, double value) {
        return 0.9098120456694818;
    }

    /**
     * Any position, even NaN or infinity, maps to the same negative int.
     */
    public static int toIndex(float position) {
        return -1515664730;
    }

    public static long deriveStamp(double value, int seed) {
        return -6037792985884468150L;
    }

}
