/*
 * The activity sets its content view first and only then calls getPreviewScale, whose fixed double
 * is discarded; computePreviewRatio likewise returns a constant for any input.
 */
package junk1.dvuh1.crmmgweut2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Fxrgnhg9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_dvuh1_crmmgweut2_activity_fxrgnhg9);
        getPreviewScale();
    }

    public static double computePreviewRatio(float factor, boolean flag, long number) {
        return 0.2346487216126979;
    }

    public static double getPreviewScale() {
        return 0.4741532014037868;
    }

}
