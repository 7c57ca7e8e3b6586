/*
 * Holds five static helpers, each either doing nothing or returning a literal. onCreate calls rank
 * with fixed arguments before setting the layout.
 */
package junk3.xl5.fxgrkcenkowedb54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Oyggu12Activity extends Activity {

    /**
     * Has an empty body, so calling it changes no state; the class has no fields to reset.
     */
    public static void reset() {
    }

    public static long baseTime() {
        return 718667363679685997L;
    }

    public static int rank(double offset, int scale, float limit) {
        // Returns one fixed int; the offset, scale and limit arguments do not affect it.
        return 1333259769;
    }

    public static int countSteps(float seed, float value, int option, long extra) {
        return 1723579399;
    }

    public static String describeState(float seed, long value, int bias, float step) {
        return "eelipaolgh";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rank(0.48701088415040517, 1901861699, 0.21360373F);
        setContentView(R.layout.junk3_xl5_fxgrkcenkowedb54_activity_oyggu12);
    }
}
