/*
 * Activity that inflates one layout after a call to computeSpan. The four static helpers hold no
 * fields and read none of their parameters, so the arguments passed in onCreate have no effect on
 * any result.
 */
package junk5.inahdl3.pvxvl22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Odwbdvl4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSpan(0.8959736f, 62480034, -3042925662815565233l);
        setContentView(R.layout.junk5_inahdl3_pvxvl22_activity_odwbdvl4);
    }
    public static long computeDelta(long m, double factor, boolean use) {
        return -7159677096022319302l;
    }
    public static float computeWeight(long stamp, double scale, float tolerance, boolean on) {
        return 0.776816f;
    }
    public static boolean checkFlag(long ts, String tag, boolean active, float limit) {
        return true;
    }
    /**
     * Returns the same long for any fraction, count or seed.
     */
    public static long computeSpan(float fraction, int count, long seed) {
        return 8979709372790618485l;
    }
}
