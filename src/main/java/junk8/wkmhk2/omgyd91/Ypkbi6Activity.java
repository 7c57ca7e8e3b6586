/*
 * An Android screen whose onCreate runs the base setup, calls computeBias with fixed arguments and
 * then inflates its layout. Its three static helpers keep no state, and each returns one literal
 * without reading its parameters.
 */
package junk8.wkmhk2.omgyd91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ypkbi6Activity extends Activity {

    public static float computeBase() {
        return 0.080663025f;
    }

    public static float computeBias(float amount, boolean strict) {
        return 0.9783746f;
    }

    public static int computeLimit() {
        return -781212843;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBias(0.43743098f, false);
        setContentView(R.layout.junk8_wkmhk2_omgyd91_activity_ypkbi6);
    }
}
