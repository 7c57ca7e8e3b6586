/*
 * Calls computeElapsed with literal values and ignores the result, then inflates a fixed layout.
 * Both helpers return constants.
 */
package junk4.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class ElapsedActivity extends Activity {

    public static long readStartTime() {
        return 2878932950031458214L;
    }

    /**
     * Returns a fixed double; start, current and previous are not read, so no elapsed time is
     * computed.
     */
    public static double computeElapsed(long start,int current,int previous) {
        return 0.13201034789848964d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeElapsed(-2063782059119815834L,2069390563,1778292453);
        setContentView(R.layout.junk4_tl8_ioykwm96_activity_fgqlsvfmd2);
    }

}
