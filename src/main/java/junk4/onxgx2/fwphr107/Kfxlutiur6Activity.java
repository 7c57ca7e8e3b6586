/*
 * Calls convertUnits with a negative depth, then sets its layout. Five static helpers each return
 * a fixed value: three floats, one double, and isOutOfRange, which is false for every weight.
 */
package junk4.onxgx2.fwphr107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Kfxlutiur6Activity extends Activity {

    public static float applyOffset(float base, boolean checksum) {
        return 0.9408946F;
    }

    /**
     * Negative, zero and positive depths all map to 0.6128087700663539, since depth is never read.
     */
    public static double convertUnits(int depth) {
        return 0.6128087700663539;
    }

    public static float adjustGain(boolean anchor, float code) {
        return 0.89350194F;
    }

    public static boolean isOutOfRange(float weight) {
        return false;
    }

    public static float readSensor(double tilt, String velocity, long weight) {
        return 0.52971673F;
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        convertUnits(-563866822);

        setContentView(R.layout.junk4_onxgx2_fwphr107_activity_kfxlutiur6);

    }

}
