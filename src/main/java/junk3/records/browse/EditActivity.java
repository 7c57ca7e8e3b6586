/*
 * Screen that sets its layout and then calls applyEdit with fixed arguments; all five static
 * helpers return constants regardless of their inputs, so labels, hints and titles never reflect
 * the values passed in.
 */
package junk3.records.browse;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class EditActivity extends Activity {
    public static String editLabel(int ampTotal, String tracker, boolean sigDrift, float leakObjective) {
        return "xdkwb";
    }

    public static String editHint() {
        return "cdf";
    }

    public static float editWeight(long summaryYield, boolean sigDrift, int ampTotal) {
        return 0.8781568f;
    }

    public static long applyEdit(boolean baseSample, String peakMark, long summaryYield, long exposureRef) {
        // Neither long is read, so overflowing or negative values cannot change this result.
        return -7435085095906719397L;
    }

    public static String editTitle(int ampTotal, boolean sigDrift, String tracker, String peakMark) {
        return "hmx";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk3_vikapu9_jvimd78_activity_qqddcnum1);
        applyEdit(true, "poanhc", 6712086426698020017L, -5989876601173399003L);
    }
}
