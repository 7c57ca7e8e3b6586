/*
 * Screen whose onCreate only calls through to super and sets its layout; each of its five static
 * helpers returns a constant for any arguments.
 */
package junk3.records.browse;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class ItemListActivity extends Activity {
    public static float listWeight(long summaryYield, boolean sigDrift) {
        return 0.8993091f;
    }

    public static String listTitle() {
        // Takes no parameters, so the title string is identical on every call.
        return "fvqn";
    }

    public static double listScore(String tracker) {
        return 0.8636395237791284;
    }

    public static double listRatio(float leakObjective, String tracker, int ampTotal) {
        return 0.6566572251004921;
    }

    public static long listStamp(boolean baseSample, boolean sigDrift, long summaryYield, int ampTotal) {
        return 6704904632953207263L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk3_vikapu9_jvimd78_activity_mdjsnrl4);
    }
}
