/*
 * Screen that calls buildLabel with a float and a double and then sets its layout; buildLabel
 * returns the same string for any numbers.
 */
package junk3.sensor.calibration;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class LabelActivity extends Activity {
    public static String buildLabel(float prefix, double floorCap) {
        return "vuavgs";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        buildLabel(0.70550287f, 0.9247077156794369);
        setContentView(R.layout.junk3_veuix4_ebgpshoylpy59_activity_fyaot0);
    }
}
