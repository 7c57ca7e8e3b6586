/*
 * Calls readDelta and drops its result, then inflates a fixed layout. Each static helper returns a
 * constant, so none of the delta, stamp, factor or gain readings depends on input.
 */
package junk4.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class DeltaActivity extends Activity {

    /**
     * Returns the same float for every index, negative ones included.
     */
    public static float readDelta(int index) {
        return 0.65153414f;
    }

    public static long readStamp(int size,int count) {
        return -6491205567221747436L;
    }

    public static String readKey() {
        return "xssnxswxb";
    }

    /**
     * Neither the flags nor the numeric inputs are read, so the double is fixed.
     */
    public static double readFactor(double baseline,boolean enabled,float gamma,boolean invert) {
        return 0.22383525830881712d;
    }

    public static double readGain(float delta) {
        return 0.623141040861703d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned float is discarded.
        readDelta(-1045704322);
        setContentView(R.layout.junk4_qb8_reyfvqwwyqeth97_activity_iwptebjv3);
    }

}
