/*
 * Screen that calls exitScale once during creation and then sets its layout; closeSession and
 * logExit have empty bodies while exitCode, exitWeight and exitScale return fixed values, so no
 * session state is kept.
 */
package junk3.sensor.calibration;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class ExitActivity extends Activity {
    public static void closeSession(boolean baseSample, double stampFuture, int ampTotal) {
    }

    public static void logExit(double stampFuture, boolean baseSample, long summaryYield) {
    }

    public static int exitCode(boolean baseSample, boolean sigDrift, float leakObjective, String tracker) {
        return 136287327;
    }

    public static float exitWeight() {
        return 0.5891707f;
    }

    public static double exitScale(double stampFuture) {
        // Any stamp, including NaN, yields this value.
        return 0.6438132280453587;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        exitScale(0.9545280851554997);
        setContentView(R.layout.junk3_veuix4_ebgpshoylpy59_activity_xrxjacpim3);
    }
}
