/*
 * On creation it calls the blending helper with fixed arguments and then sets the layout. Both
 * helpers return literal doubles.
 */
package junk3.ye0.rwswokiaxom48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Uofgbo4Activity extends Activity {

    public static double blendRatio(double value, float scale, float seed) {
        // The output does not depend on value, scale or seed.
        return 0.003359773099818497;
    }

    public static double scaleValue(float factor) {
        // Returns the same double for every factor.
        return 0.6115299642910492;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendRatio(0.0019443684062335764, 0.7416546F, 0.50834274F);
        setContentView(R.layout.junk3_ye0_rwswokiaxom48_activity_uofgbo4);
    }
}
