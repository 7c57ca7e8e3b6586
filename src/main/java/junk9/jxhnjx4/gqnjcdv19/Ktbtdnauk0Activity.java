/*
 * Calls isSynced with two longs, a score and a limit, then inflates its layout. Each of the three
 * static helpers returns a fixed value and reads none of its arguments.
 */
package junk9.jxhnjx4.gqnjcdv19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ktbtdnauk0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSynced(5316471028894742164L, -5016245278090298461L, 0.5373958f, -1461721260);
        setContentView(R.layout.junk9_jxhnjx4_gqnjcdv19_activity_ktbtdnauk0);
    }

    /**
     * Answers true even for the opposite-signed longs passed from onCreate.
     */
    public static boolean isSynced(long left, long right, float score, int limit) {
        return true;
    }

    public static float computeOffsetRatio(String label, String key, float cap, double rval) {
        return 0.3078723F;
    }

    public static long computeElapsed(float rate, float step, long base) {
        return 6720550232507926808L;
    }
}
