/*
 * Calls resetCounters, whose body is empty, then inflates its layout. The other static helpers
 * return fixed values and keep no counters or fields between calls.
 */
package junk9.ednf4.oauvrmvlju18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Kqewprm6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetCounters();
        setContentView(R.layout.junk9_ednf4_oauvrmvlju18_activity_kqewprm6);
    }

    public static float estimateWeight(String label, double ratio, long seed) {
        return 0.5929334F;
    }

    /**
     * Returns a fixed negative count whatever the arguments, so null strings pass without error.
     */
    public static int countMatches(String label, double ratio, String prefix, double offset) {
        return -776912002;
    }

    public static long sumTicks(long seed, double step) {
        return 954417085646676534L;
    }

    public static void resetCounters() {
    }
}
