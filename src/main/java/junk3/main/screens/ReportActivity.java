/*
 * Screen that calls reportSpan with fixed arguments during creation and then sets its layout; each
 * of the five static helpers returns a constant, so callers get the same answer whatever flags,
 * counts or spans they pass.
 */
package junk3.main.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class ReportActivity extends Activity {
    public static int reportTotal(int ampTotal, int rateUnit, boolean sigDrift, float leakObjective) {
        return -237949691;
    }

    public static String reportTitle(boolean sigDrift, String tracker, int ampTotal) {
        return "gyuxvbuw";
    }

    public static long reportStamp() {
        return -413297923365475825L;
    }

    public static int reportCount(boolean baseSample, boolean sigDrift, int ampTotal) {
        return -1570214082;
    }

    public static long reportSpan(boolean baseSample, long summaryYield, float leakObjective, long exposureRef) {
        return 4352804231090289266L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The span result is not stored, so this call leaves the screen's state unchanged.
        reportSpan(true, 5860616250748570870L, 0.7143649f, -9106326457023415394L);
        setContentView(R.layout.junk3_xcxae6_tcmhcb64_activity_klmihufy1);
    }
}
