/*
 * Screen that calls logRatio once, then sets its layout; logRatio returns the same double for any
 * count, long or flag.
 */
package junk3.records.browse;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class LogActivity extends Activity {
    public static double logRatio(int ampTotal, long summaryYield, boolean sigDrift) {
        return 0.3198254112617879;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        logRatio(1991820322, -7651950695984010483L, false);
        setContentView(R.layout.junk3_vikapu9_jvimd78_activity_uxaydxokr3);
    }
}
