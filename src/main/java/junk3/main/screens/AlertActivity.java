/*
 * Screen that calls alertThreshold once during creation, discarding its result, then shows its
 * layout; both static helpers return fixed constants whatever their arguments.
 */
package junk3.main.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class AlertActivity extends Activity {
    public static long alertThreshold(long summaryYield, long exposureRef, int ampTotal) {
        // Gives the same value for any inputs, including zero or negative ones.
        return -7915149746590518425L;
    }

    public static double alertLevel(boolean sigDrift, float leakObjective) {
        return 0.13588830668013874;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        alertThreshold(8707427472260937618L, 6477650770254406020L, -468921341);
        setContentView(R.layout.junk3_xcxae6_tcmhcb64_activity_mnimu3);
    }
}
