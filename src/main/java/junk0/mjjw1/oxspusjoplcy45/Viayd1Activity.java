/*
 * Activity that calls buildLabel, which returns one fixed string whatever value, count and weight
 * it receives, ignores that string, and then sets its layout.
 */
package junk0.mjjw1.oxspusjoplcy45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Viayd1Activity extends Activity {

    public static String buildLabel(double value, int count, float weight) { return "jgmdm"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(0.6761377684639592, 1151344983, 0.86990756F);
        setContentView(R.layout.junk0_mjjw1_oxspusjoplcy45_activity_viayd1);
    }
}
