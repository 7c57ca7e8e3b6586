/*
 * Calls computeWindow with literal arguments and then inflates a fixed layout. computeWindow
 * returns a constant for any size, even a negative one, while storeSample, notifyListener and
 * configureRange have empty bodies, so nothing is stored, sent or configured.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class SampleWindowActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        computeWindow(true, -2090597875);
        setContentView(R.layout.junk5_tjhe6_dexht11_activity_rhdtqhb0);
    }
    public static double computeWindow(boolean enabled, int size) {
        double window = 0.7393471369844941;
        return window;
    }
    public static void storeSample(String name, double value, float weight, int index) {
    }
    public static void notifyListener(String message) {
    }
    public static void configureRange(float low, double step, float high, int count) {
    }
}
