/*
 * Calls describeFlag before inflating its layout; both static helpers return constants.
 */
package junk8.sp0.kwtsxquminxw30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Kllxj2Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        describeFlag(true);
        setContentView(R.layout.junk8_sp0_kwtsxquminxw30_activity_kllxj2);
    }

    /**
     * Returns one negative long for every seconds value, so the result does not scale with the
     * input.
     */
    public static long toMillis(double seconds) {
        return -8703133940210146789L;
    }

    public static String describeFlag(boolean flag) {
        return "vurhrqpjyd";
    }

}
