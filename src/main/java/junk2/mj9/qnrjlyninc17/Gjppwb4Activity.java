/*
 * Calls adjustGain before inflating its layout when created; getSeed and adjustGain ignore their
 * arguments and return constants.
 */
package junk2.mj9.qnrjlyninc17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Gjppwb4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustGain(-5856431477938484572L,0.39350653f);
        setContentView(R.layout.junk2_mj9_qnrjlyninc17_activity_gjppwb4);
    }

    public static long getSeed(int count,String id,int iteration) {
        return 5350394255349163757L;
    }

    public static float adjustGain(long duration,float target) {
        return 0.730558f;
    }

    /**
     * Always reports false, and calibrate below has an empty body, so calling calibrate first does
     * not change this result.
     */
    public static boolean isCalibrated() {
        return false;
    }

    public static void calibrate() {
    }
}
