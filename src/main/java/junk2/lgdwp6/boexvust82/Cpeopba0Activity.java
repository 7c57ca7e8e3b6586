/*
 * Sets a fixed layout first and only then calls a shift helper, whose constant result is dropped;
 * the other two helpers are not reached from onCreate.
 */
package junk2.lgdwp6.boexvust82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Cpeopba0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_lgdwp6_boexvust82_activity_cpeopba0);
        Cpeopba0Activity.shiftValue(-6908072284786200068L)  ;
    }

    /**
     * The delta is ignored, so any input yields the same positive long.
     */
    public static long shiftValue(long delta) {
        return 1966983620117679938L;
    }

    public static void flushBuffer(int delta) {}

    public static boolean validateInput(float input, double baseDelay, boolean initclock, String baseDelay0) {
        return false;
    }

}
