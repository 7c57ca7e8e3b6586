/*
 * Inflates a fixed layout on creation after calling nextSequence. Its constant result is
 * discarded, and repeated calls return the same value, so no sequence advances.
 */
package junk5.px0.lwnehaoypx20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Qypddput1Activity extends Activity {

    public static float sampleRatio(int index, long value) {
        return 0.10931802F;
    }

    public static long computeStamp(double value, int count, float first, float second) {
        return 8917947303782345809L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        nextSequence();

        setContentView(R.layout.junk5_px0_lwnehaoypx20_activity_qypddput1);
    }

    public static long nextSequence() {
        return 3305028370157051892L;
    }

    /**
     * The result does not depend on base, factor or scale.
     */
    public static double projectValue(long base, double factor, float scale) {
        return 0.6305552456072694;
    }

    /**
     * A zero or negative weight gives the same result as any other weight.
     */
    public static double blendValues(double first, double second, int weight) {
        return 0.5166285636224469;
    }

}
