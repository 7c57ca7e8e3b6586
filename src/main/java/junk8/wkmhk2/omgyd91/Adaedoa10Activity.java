/*
 * An Android screen whose onCreate runs the base setup, calls buildMessage with fixed arguments
 * and then sets its layout; buildMessage returns one literal whatever it is given.
 */
package junk8.wkmhk2.omgyd91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Adaedoa10Activity extends Activity {

    public static String buildMessage(float weight, boolean enabled, long stamp, double offset) {
        return "cpeve";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildMessage(0.8837719f, false, -8594158427367472451L, 0.35808391061594125d);
        setContentView(R.layout.junk8_wkmhk2_omgyd91_activity_adaedoa10);
    }
}
