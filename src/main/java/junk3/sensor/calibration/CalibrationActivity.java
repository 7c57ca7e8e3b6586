/*
 * Screen that calls isCalibrated with a fixed tag, long and tolerance, then sets its layout; its
 * four static helpers return constants, so isCalibrated always reports true and checkSensorReady
 * always reports false whatever the input.
 */
package junk3.sensor.calibration;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class CalibrationActivity extends Activity {
    public static double readRatio() {
        return 0.4726778133480508;
    }

    public static int readCount(float leakObjective) {
        return 546450335;
    }

    public static boolean isCalibrated(String tracker, long summaryYield, float tolerance) {
        // A tolerance of zero or a null tag gives the same result.
        return true;
    }

    public static boolean checkSensorReady(String tracker, boolean leakSector, int ampTotal, boolean sigDrift) {
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isCalibrated("vjoevwremq", -4212454561047058587L, 0.3516376f);
        setContentView(R.layout.junk3_veuix4_ebgpshoylpy59_activity_qwgpag1);
    }
}
