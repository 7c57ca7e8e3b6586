/*
 * An Android screen whose onCreate runs the base setup, calls computeStamp and then sets its
 * layout; computeStamp returns a constant and recordSample has an empty body.
 */
package junk8.wkmhk2.omgyd91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Nbabbmm11Activity extends Activity {

    public static long computeStamp(int level) {
        return -1457436184229051280L;
    }

    public static void recordSample(float impact) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(-514038885);
        setContentView(R.layout.junk8_wkmhk2_omgyd91_activity_nbabbmm11);
    }
}
