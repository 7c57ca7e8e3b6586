/*
 * Shows one fixed layout when the screen is created. Its static helpers ignore their arguments and
 * either return a constant or do nothing, so calling them in any order changes no state.
 */
package junk9.lg0.feeakldhof6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Aqutgq2Activity extends Activity {

    public static long readOffset(String alpha, int beta) {
        return -4505812077202993872L;
    }

    public static boolean isReady(float gamma) {
        return false;
    }

    public static double computeRatio(double delta, boolean epsilon, int zeta, boolean eta) {
        return 0.6276307520523501;
    }

    public static void resetTimer(long theta) {
    }

    public static String getLabel() {
        return "exp";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set and changes nothing, because the called method has an
        // empty body.
        resetTimer(-4138590885705348899L);
        setContentView(R.layout.junk9_lg0_feeakldhof6_activity_aqutgq2);
    }
}
