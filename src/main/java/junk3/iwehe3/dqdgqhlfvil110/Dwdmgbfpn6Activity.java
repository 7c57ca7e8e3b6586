/*
 * Sets up an activity that calls the empty applyRate before inflating its layout. measureLevel
 * returns a fixed int whatever its three arguments are.
 */
package junk3.iwehe3.dqdgqhlfvil110;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Dwdmgbfpn6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyRate(0.7468533916587241, true);
        setContentView(R.layout.junk3_iwehe3_dqdgqhlfvil110_activity_dwdmgbfpn6);
    }

    public static void applyRate(double weight, boolean flag) {}

    public static int measureLevel(double weight, boolean flag, int index) {
        return 527427614;
    }
}
