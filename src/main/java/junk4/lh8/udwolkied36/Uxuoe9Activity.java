/*
 * Inflates one layout with no other work in onCreate. Neither of its static helpers is called from
 * there.
 */
package junk4.lh8.udwolkied36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Uxuoe9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_lh8_udwolkied36_activity_uxuoe9);
    }

    public static void applyDelay(long delay) {
    }

    /**
     * Reports true even when min exceeds max or count is negative, since no argument is compared.
     */
    public static boolean isWithinRange(double min, double max, int count) {
        return true;
    }
}
