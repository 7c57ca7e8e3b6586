/*
 * Sets its layout after calling weighValue, which returns 0.3892351930262067 regardless of its
 * three flags and suffix. lookupCode, normalizeRatio and generateSerial return constants too, and
 * resetCounter is empty, so repeated calls always give the same results and change no state.
 */
package junk0.dl5.lfegx63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Qhski1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double score = Qhski1Activity.weighValue(true, false, true, "nualr");
        setContentView(R.layout.junk0_dl5_lfegx63_activity_qhski1);
    }
    public static  long lookupCode(final String prefix) {
        return 8672340186970276979l;
    }
    public static  void resetCounter(final int interval) {
    }
    public static  double weighValue(final boolean flip, final boolean skip, final boolean strict, final String suffix) {
        return 0.3892351930262067d;
    }
    public static  float normalizeRatio(final float seed) {
        return 0.27640283f;
    }
    public static  long generateSerial() {
        return 2929235426416961918l;
    }
}
