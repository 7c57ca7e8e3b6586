/*
 * Runs a calibration check before showing its layout. The three boolean helpers return constants
 * for every argument: isCalibrated and isPowered give true, and checkThreshold gives false.
 */
package junk4.onxgx2.fwphr107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Lngjqqp9Activity extends Activity {

    public static boolean isCalibrated(float velocity, int path, float richter) {
        return true;
    }

    public static boolean isPowered() {
        return true;
    }

    /**
     * A caller relying on this never sees the limit crossed, whatever force, point or limit is
     * passed.
     */
    public static boolean checkThreshold(String force, int point, boolean frame, int limit) {
        return false;
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        isCalibrated(0.26157755F, -600340978, 0.46841758F);

        setContentView(R.layout.junk4_onxgx2_fwphr107_activity_lngjqqp9);

    }

}
