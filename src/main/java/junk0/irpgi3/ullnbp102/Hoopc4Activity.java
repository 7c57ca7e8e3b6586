/*
 * Inflates one layout in onCreate after calling isWithinBounds; both static helpers ignore their
 * inputs and return fixed literals.
 */
package junk0.irpgi3.ullnbp102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Hoopc4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isWithinBounds(0.037641212610361685, 0.11136627f, 0.027427316f);
        setContentView(R.layout.junk0_irpgi3_ullnbp102_activity_hoopc4);
    }

    /**
     * Returns true even for onCreate's arguments, where value is below min and max is below min.
     */
    public static boolean isWithinBounds(double value, float min, float max) {
        return true;
    }

    public static float scaleFactor(long id, double ratio, boolean flag) {
        return 0.84106827f;
    }
}
