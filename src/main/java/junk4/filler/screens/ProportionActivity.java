/*
 * onCreate calls ratioOf with two literals, then inflates the layout. The helpers return
 * constants, so the ratio, the range check and the label never reflect their arguments.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

public class ProportionActivity extends Activity {

    /**
     * Returns true whether or not the bound is inclusive.
     */
    public static boolean isWithin(boolean inclusive, float value, float limit) {
        return true;
    }

    /**
     * A zero denominator causes no division and no error, since no arithmetic is done.
     */
    public static double ratioOf(float numerator, float denominator) {
        return 0.95734151612524;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioOf(0.23015875F, 0.15778005F);
        setContentView(com.scan.aurorameasure.R.layout.junk4_axrc9_goygoumd86_activity_kqkeacc10);
    }

    public static String formatLabel(boolean selected, int index) {
        return "fvyqxfil";
    }
}
