/*
 * Shows one layout after calling computeOffsetValue and discarding its result. Both helpers return
 * literals without combining their parameters.
 */
package junk4.lh8.udwolkied36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Dyprpi0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long returned here is dropped before setContentView runs.
        Dyprpi0Activity.computeOffsetValue(-36580995, 0.910788942473579d, 0.5481981F);
        setContentView(R.layout.junk4_lh8_udwolkied36_activity_dyprpi0);
    }

    public static double computeRatioValue(boolean flag) {
        return 0.5834926744566794d;
    }

    /**
     * base, scale and bias are not combined: the call with -36580995, 0.910788942473579 and
     * 0.5481981F returns 7894733533216997191L, like every other call.
     */
    public static long computeOffsetValue(int base, double scale, float bias) {
        return 7894733533216997191L;
    }
}
