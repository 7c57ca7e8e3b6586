/*
 * Inflates one fixed layout on creation. Each static helper ignores its arguments and returns a
 * constant, and onCreate discards the one result it asks for.
 */
package junk5.psxp3.siyqcuhd37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Abrfmy1Activity extends Activity {

    /**
     * Returns false for every key and value, a null key included.
     */
    public static boolean isValidKey(String key, long value) {
        return false;
    }

    public static int encodeFlags(long value, boolean flag) {
        return -1799240050;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This call must come first, because the Activity framework throws if the superclass
        // onCreate is skipped.
        super.onCreate(savedInstanceState);

        computeSeed(1157663149, 0.2993201199087482, "rpqmoubg");

        setContentView(R.layout.junk5_psxp3_siyqcuhd37_activity_abrfmy1);
    }

    public static long computeSeed(int seed, double factor, String label) {
        return -7763976043385614761L;
    }


}
