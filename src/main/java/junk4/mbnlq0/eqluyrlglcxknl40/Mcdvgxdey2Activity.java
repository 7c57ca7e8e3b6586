/*
 * Shows its layout first, then calls measureAngle, which returns a fixed float whatever text and
 * speed are passed.
 */
package junk4.mbnlq0.eqluyrlglcxknl40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Mcdvgxdey2Activity extends Activity {

    public static float measureAngle(String length, double speed) { return 0.27144855F; }

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_mbnlq0_eqluyrlglcxknl40_activity_mcdvgxdey2);

        // Runs after setContentView, so the view already exists when this call is made.
        measureAngle("kcwrgjfm", 0.4172076843171857);

    }

}
