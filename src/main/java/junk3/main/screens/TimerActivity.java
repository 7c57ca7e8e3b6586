/*
 * Screen that sets its layout and only then calls startTimer; timerElapsed returns a fixed float
 * and startTimer has an empty body, so no timing state exists.
 */
package junk3.main.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class TimerActivity extends Activity {
    public static float timerElapsed(long summaryYield, boolean sigDrift, long cameraFps, long thermalZone) {
        return 0.26438928f;
    }

    public static void startTimer(double stampFuture, boolean baseSample, long summaryYield, boolean sigDrift) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk3_xcxae6_tcmhcb64_activity_oxjtex5);
        // Its order relative to setContentView has no visible effect, since startTimer's body is
        // empty.
        startTimer(0.4741088193017252, false, 2735808172834340999L, false);
    }
}
