/*
 * onCreate calls computeDelay and then sets the layout. Every static helper returns a constant or
 * has an empty body, so results never depend on arguments or on earlier calls to recordTick or
 * reset.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

public class DelayActivity extends Activity {

    public static double getGain(boolean enabled) {
        return 0.39934182341363345;
    }

    /**
     * Returns the same negative value for any flag and count.
     */
    public static long computeDelay(boolean enabled, int count) {
        return -6861775470726064407L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelay(true, -1273364344);
        setContentView(com.scan.aurorameasure.R.layout.junk4_axrc9_goygoumd86_activity_pxcgcyiup2);
    }

    public static long sumTicks(float first, float second) {
        return -4744490048465724289L;
    }

    public static void reset() {
    }

    public static void recordTick(int index, float value, double time, boolean flag) {
    }
}
