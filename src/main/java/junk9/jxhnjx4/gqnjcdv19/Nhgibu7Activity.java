/*
 * Calls computeCoefficient with two negative ints and a gain, then inflates its layout. readBias
 * and computeCoefficient return constants, and applyOffsets does nothing.
 */
package junk9.jxhnjx4.gqnjcdv19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Nhgibu7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCoefficient(-763453986, -1799090693, 0.07237957385083749);
        setContentView(R.layout.junk9_jxhnjx4_gqnjcdv19_activity_nhgibu7);
    }

    public static void applyOffsets(long seed, float score, boolean flag, long base) {
    }

    public static float readBias(long seed, double center) {
        return 0.6608419F;
    }

    /**
     * The coefficient stays the same for any left, right or gain.
     */
    public static float computeCoefficient(int left, int right, double gain) {
        return 0.7321622F;
    }
}
