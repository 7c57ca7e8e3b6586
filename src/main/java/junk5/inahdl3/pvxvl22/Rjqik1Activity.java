/*
 * Activity that shows its layout after calling computeAngle, whose result is not stored. The
 * static helpers read no arguments and return fixed values, so changing the call's inputs alters
 * nothing.
 */
package junk5.inahdl3.pvxvl22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Rjqik1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAngle(9167935565565464315l, -1803558009, 115922115);
        setContentView(R.layout.junk5_inahdl3_pvxvl22_activity_rjqik1);
    }
    public static float computeScale(long seed, float factor) {
        return 0.099357545f;
    }
    public static boolean isActive(long t) {
        return true;
    }
    public static double computeAngle(long position, int step, int span) {
        return 0.7349211190055893d;
    }
}
