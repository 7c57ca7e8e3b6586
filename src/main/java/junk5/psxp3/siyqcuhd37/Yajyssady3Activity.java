/*
 * Inflates a fixed layout on creation after calling describeMode and discarding its string. Each
 * static helper returns a constant and never reads its parameters.
 */
package junk5.psxp3.siyqcuhd37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Yajyssady3Activity extends Activity {

    public static String buildSummary(int first, long firstValue, int second, long secondValue) {
        return "jdeeolkoy";
    }

    /**
     * Returns the same negative int for every flag and index.
     */
    public static int pickIndex(boolean flag, int index) {
        return -1873602150;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        describeMode();

        setContentView(R.layout.junk5_psxp3_siyqcuhd37_activity_yajyssady3);
    }

    public static float readOffset(long offset, String label, boolean flag) {
        return 0.5753151F;
    }

    public static String describeMode() {
        return "csyuompao";
    }

}
