/*
 * Calls isAllowed before inflating its layout; the static helpers return constants or have empty
 * bodies.
 */
package junk8.sp0.kwtsxquminxw30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Efkgghaji3Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isAllowed(true, true);
        setContentView(R.layout.junk8_sp0_kwtsxquminxw30_activity_efkgghaji3);
    }

    public static long seedValue() {
        return 4826634949632456750L;
    }

    public static void releaseHandles() {
    }

    public static void recordSample(double value, double weight, boolean persistent) {
    }

    /**
     * Returns true for all four combinations of granted and required.
     */
    public static boolean isAllowed(boolean granted, boolean required) {
        return true;
    }

    /**
     * Same count for any distance or stride, even zero stride.
     */
    public static int countSteps(double distance, float stride) {
        return 1422486644;
    }

}
