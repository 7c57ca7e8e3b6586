/*
 * Calls computeBias, then inflates one layout in onCreate; the four static helpers share no state
 * and each returns a fixed literal whatever it is given.
 */
package junk0.mbi3.jpoedraerhtyd3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Mbvlrtyy1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBias(0.14334177225072298, 5669590553434735279L, true);
        setContentView(R.layout.junk0_mbi3_jpoedraerhtyd3_activity_mbvlrtyy1);
    }

    public static double scaleOf(long id, String label) {
        return 0.10731335707167389;
    }

    public static float computeBias(double ratio, long stamp, boolean flag) {
        return 0.3443187f;
    }

    /**
     * Gives the same int for true and false, so calling it twice does not switch back.
     */
    public static int toggleMode(boolean flag) {
        return -811379942;
    }

    public static int countMatches(String label, double ratio) {
        return 216182539;
    }
}
