/*
 * An Android screen whose onCreate runs the base setup, calls applyTiming with fixed arguments and
 * then sets its layout. None of its static helpers reads a parameter or a field: applyTiming is
 * empty and the rest return literals.
 */
package junk8.wacjy2.deihxcowy119;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Tvcunma1Activity extends Activity {

    public static void applyTiming(double factor, boolean flag, long limit) {
    }

    public static double computeWeightFor(boolean divide, long start, long end, double ratio) {
        return 0.5913503335190003d;
    }

    /**
     * Reports true for any value, step, bias and anchor, so no input counts as out of range.
     */
    public static boolean isInRange(long value, int step, float bias, double anchor) {
        return true;
    }

    public static int computeIndex(String key, float bias, int min, int max) {
        return 1826969729;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTiming(0.07154903321111283d, true, -215229586130043804L);
        setContentView(R.layout.junk8_wacjy2_deihxcowy119_activity_tvcunma1);
    }
}
