/*
 * Calls readWeight with a key and an offset, then inflates its layout. readWeight and
 * computeGrowth each return one fixed value regardless of their arguments.
 */
package junk9.jxhnjx4.gqnjcdv19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Pvqkegpdk2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readWeight("cxappxaauq", 0.5361872627671321);
        setContentView(R.layout.junk9_jxhnjx4_gqnjcdv19_activity_pvqkegpdk2);
    }

    /**
     * A min greater than max is not checked, since the bounds are never read.
     */
    public static double computeGrowth(int level, float center, long min, long max) {
        return 0.7256495588113474;
    }

    public static float readWeight(String key, double offset) {
        return 0.14073181F;
    }
}
