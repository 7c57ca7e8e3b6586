/*
 * Calls countMatches on start and then sets its layout. The count is a constant, and resetCounter
 * does nothing.
 */
package junk4.mbnlq0.eqluyrlglcxknl40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Krrccerud11Activity extends Activity {

    /**
     * Returns 1970669179 for any inputs, null strings included, since no argument is read.
     */
    public static int countMatches(String flag, String frame, long flag1, int cursor) { return 1970669179; }

    public static void resetCounter(int base, float anchor, int the, boolean hits) {}

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        countMatches("fcqwf", "cyofdlrt", -6519001142302347702L, -1052168611);

        setContentView(R.layout.junk4_mbnlq0_eqluyrlglcxknl40_activity_krrccerud11);

    }

}
