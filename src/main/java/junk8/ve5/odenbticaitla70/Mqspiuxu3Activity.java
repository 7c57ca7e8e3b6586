/*
 * An Android screen whose onCreate runs the base setup, calls computeCode and then inflates its
 * layout. Its four static helpers keep no state, and each returns one constant whatever arguments
 * it gets.
 */
package junk8.ve5.odenbticaitla70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Mqspiuxu3Activity extends Activity {

    /**
     * Gives true for every level and feature, including negative or NaN levels, because neither
     * argument is read.
     */
    public static boolean isEnabledFor(double level, boolean feature) {
        return true;
    }

    public static double computeOffset(boolean flag, long seed, float amount) {
        return 0.3982082852084937d;
    }

    public static float computeFactor() {
        return 0.19446617f;
    }

    public static int computeCode(float seed) {
        return 619510366;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode(0.0713827f);
        setContentView(R.layout.junk8_ve5_odenbticaitla70_activity_mqspiuxu3);
    }
}
