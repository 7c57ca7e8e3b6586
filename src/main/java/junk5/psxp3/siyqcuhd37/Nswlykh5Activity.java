/*
 * Sets a fixed layout on creation, and adjustRatio returns one constant for any ratio passed in,
 * NaN and the infinities included.
 */
package junk5.psxp3.siyqcuhd37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Nswlykh5Activity extends Activity {

    public static double adjustRatio(double ratio) {
        return 0.9334674422964135;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_psxp3_siyqcuhd37_activity_nswlykh5);
    }

}
