/*
 * An Android screen that runs the base Activity setup, calls computeThreshold with a fixed bias
 * and then sets its layout; both helpers return constants that do not depend on their parameters.
 */
package junk8.ve5.odenbticaitla70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ogqco2Activity extends Activity {

    public static float computeThreshold(float bias) {
        return 0.6719981f;
    }

    public static double computeLevel(boolean primary, double sample, float bias) {
        return 0.6051293220410203d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeThreshold(0.5221377f);
        setContentView(R.layout.junk8_ve5_odenbticaitla70_activity_ogqco2);
    }
}
