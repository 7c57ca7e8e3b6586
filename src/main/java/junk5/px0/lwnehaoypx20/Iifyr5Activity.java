/*
 * Inflates a fixed layout on creation after calling scheduleUpdate, which has an empty body, so
 * nothing is scheduled or stored.
 */
package junk5.px0.lwnehaoypx20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Iifyr5Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scheduleUpdate(7327770650819374523L, -690283906741832459L, true);

        setContentView(R.layout.junk5_px0_lwnehaoypx20_activity_iifyr5);
    }

    public static void scheduleUpdate(long first, long second, boolean flag) {
    }

    /**
     * Returns the same negative long for any value.
     */
    public static long computeDelay(double value) {
        return -7135131902580765576L;
    }

}
