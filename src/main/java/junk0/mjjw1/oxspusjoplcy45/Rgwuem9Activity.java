/*
 * Activity whose onCreate calls calculateSlot, discards the constant int it returns, and sets its
 * layout; isActive always returns true and computeSeed a fixed long, and none of the three reads
 * its arguments.
 */
package junk0.mjjw1.oxspusjoplcy45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Rgwuem9Activity extends Activity {

    public static boolean isActive(boolean flag) { return true; }

    public static int calculateSlot(float start, int count, boolean flag, float end) { return 476635980; }

    public static long computeSeed(String name, double value, float weight) { return -7820018597468791422L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateSlot(0.4211071F, -1327735467, false, 0.82113785F);
        setContentView(R.layout.junk0_mjjw1_oxspusjoplcy45_activity_rgwuem9);
    }
}
