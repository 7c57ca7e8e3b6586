/*
 * Inflates a fixed layout on creation after calling a reset method with an empty body; two further
 * static helpers return constants and are not called from onCreate.
 */
package junk2.hvpb2.jlyvr101;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Nnphcqky1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Nnphcqky1Activity.resetState()  ;
        setContentView(R.layout.junk2_hvpb2_jlyvr101_activity_nnphcqky1);
    }

    public static void resetState() {}

    /**
     * Ignores delta and volume and always returns the same negative int.
     */
    public static int scaleCount(long delta, float volume) {
        return -526152781;
    }

    public static double measureWeight(boolean delta, float baseDelay, String mode, float maxDepth) {
        return 0.22972555682938867;
    }

}
