/*
 * Calls isInRange with a value between its bounds, then inflates its layout; both static checks
 * return fixed answers.
 */
package junk8.sp0.kwtsxquminxw30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Gknroce1Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isInRange(0.6832386212468374, 0.11422921960538523, 0.9070461940900624);
        setContentView(R.layout.junk8_sp0_kwtsxquminxw30_activity_gknroce1);
    }

    /**
     * Returns true even when value lies outside min and max or min exceeds max.
     */
    public static boolean isInRange(double value, double min, double max) {
        return true;
    }

    public static boolean hasExpired(boolean strict, long timestamp) {
        return false;
    }

}
