/*
 * onCreate passes a constant double and string to applyCalibration, whose body is empty, then
 * inflates the layout. The other helpers return fixed doubles regardless of the count, factor,
 * flag or text they receive.
 */
package junk1.dry5.niccwiyfk88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Sqajpnqm4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyCalibration(0.8097129794106607, "kcrccyylav");
        setContentView(R.layout.junk1_dry5_niccwiyfk88_activity_sqajpnqm4);

    }

    public static double scaleReading(int count, float factor) {
        return 0.7478662973454376;
    }

    public static void applyCalibration(double value, String text) {
    }

    public static double getOffsetValue(boolean flag) {
        return 0.332431819514324;
    }

    public static double computeCorrection(boolean flag, String text, double value) {
        return 0.42072000156787326;
    }

}
