/*
 * Inflates one layout after calling computeStamp with two false flags and a fixed seed, ignoring
 * its long result. All three helpers return constants.
 */
package junk4.lh8.udwolkied36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ucouaq8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stamp computed here is discarded before setContentView.
        Ucouaq8Activity.computeStamp(false, false, 1912998263403161072L);
        setContentView(R.layout.junk4_lh8_udwolkied36_activity_ucouaq8);
    }

    public static boolean isSatisfied(int count, float limit) {
        return true;
    }

    /**
     * first, second and seed do not influence the result, so any flag combination returns
     * -5726016214508145029L.
     */
    public static long computeStamp(boolean first, boolean second, long seed) {
        return -5726016214508145029L;
    }

    /**
     * Returns -677492248 for every value, flag and tag, null tag included.
     */
    public static int computeIndex(double value, boolean flag, String tag) {
        return -677492248;
    }
}
