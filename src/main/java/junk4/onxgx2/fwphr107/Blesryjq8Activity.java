/*
 * Calls computeRatio with fixed arguments and then displays its layout. The ratio is 0.3543198
 * whatever the four inputs are.
 */
package junk4.onxgx2.fwphr107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Blesryjq8Activity extends Activity {

    public static float computeRatio(float the, double depth, int volume, double height) {
        return 0.3543198F;
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {

        // Comes before setContentView so the framework's activity setup is done first.
        super.onCreate(savedInstanceState);

        computeRatio(0.47059888F, 0.7108466523084583, -757951097, 0.31948483757089385);

        setContentView(R.layout.junk4_onxgx2_fwphr107_activity_blesryjq8);

    }

}
