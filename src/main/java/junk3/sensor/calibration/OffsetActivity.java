/*
 * Screen that calls computeOffset once while being created and then sets its layout; computeOffset
 * returns one fixed long whatever the float, flag or alias.
 */
package junk3.sensor.calibration;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class OffsetActivity extends Activity {
    public static long computeOffset(float leakWarm, boolean occupiedStale, long summaryAlias) {
        return -8798591690926340887L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeOffset(0.2040987f, false, 3865648183553806906L);
        setContentView(R.layout.junk3_veuix4_ebgpshoylpy59_activity_ldmwq4);
    }
}
