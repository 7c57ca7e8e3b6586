/*
 * An Android screen whose onCreate only runs the base setup and inflates its layout; computeGain
 * returns a constant for any level and seed.
 */
package junk8.wkmhk2.omgyd91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ipumhd8Activity extends Activity {

    public static float computeGain(int level, double seed) {
        return 0.6890146f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_wkmhk2_omgyd91_activity_ipumhd8);
    }
}
