/*
 * Screen that calls saveCalibration, whose body is empty, and then sets its layout; countSamples
 * and measureDrift return constants, so nothing saved is later read back.
 */
package junk3.sensor.calibration;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class DriftActivity extends Activity {
    public static void saveCalibration(double stampFuture, long summaryYield) {
    }

    public static int countSamples(double stampFuture, int ampTotal) {
        return 954086765;
    }

    /**
     * Returns the same value for any sample count.
     */
    public static double measureDrift(long summaryYield, int ampTotal) {
        return 0.861172770350057;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        saveCalibration(0.4514299241584593, -4874751204377935315L);
        setContentView(R.layout.junk3_veuix4_ebgpshoylpy59_activity_xkqcp2);
    }
}
