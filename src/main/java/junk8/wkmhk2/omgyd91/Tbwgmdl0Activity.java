/*
 * An Android screen that runs the base setup, calls computeSteps with fixed arguments and then
 * inflates its layout; computeSteps returns one int for any count and base.
 */
package junk8.wkmhk2.omgyd91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Tbwgmdl0Activity extends Activity {

    public static int computeSteps(double count, float base) {
        return 1420593911;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSteps(0.7270796068029554d, 0.75626826f);
        setContentView(R.layout.junk8_wkmhk2_omgyd91_activity_tbwgmdl0);
    }
}
