/*
 * Shows one layout, then calls computeRatioFromTime with a fixed long and discards the result. The
 * other static helpers also return literals independent of their inputs and share no state.
 */
package junk4.eljcp8.eifnvejoot90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Wcgnia0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_eljcp8_eifnvejoot90_activity_wcgnia0);
        // This call comes after the layout is set, and the ratio it returns is not kept.
        Wcgnia0Activity.computeRatioFromTime(5657555204654460406L);
    }

    public static float getFactor(boolean enabled) {
        return 0.57934743F;
    }

    public static long getThreshold(float x, double y) {
        return 4896622414133249228L;
    }

    public static double computeRatioFromTime(long time) {
        return 0.25917533514432534d;
    }

    /**
     * den is never used as a divisor, so a den of zero raises no ArithmeticException, and the
     * result stays 0.6963246275833354.
     */
    public static double computeRate(float value, int num, int den) {
        return 0.6963246275833354d;
    }
}
