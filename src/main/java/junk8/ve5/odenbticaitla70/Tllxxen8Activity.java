/*
 * An Android screen whose onCreate runs the base setup, calls applyAdjustment and then sets its
 * layout; the static helpers keep no fields and return constants.
 */
package junk8.ve5.odenbticaitla70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Tllxxen8Activity extends Activity {

    public static double computeRadius(float gain) {
        return 0.16471907987185141d;
    }

    /**
     * The body is empty, so no seed or strength value changes any state when onCreate calls it.
     */
    public static void applyAdjustment(long seed, float strength) {
    }

    public static boolean checkLimit(String text, float bias, int count) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyAdjustment(5712655169706428053L, 0.16192561f);
        setContentView(R.layout.junk8_ve5_odenbticaitla70_activity_tllxxen8);
    }
}
