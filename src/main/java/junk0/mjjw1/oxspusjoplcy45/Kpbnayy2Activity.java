/*
 * Activity that calls blendWeight, which returns a fixed float regardless of its base, seed and
 * weight, discards that value, and then inflates its layout.
 */
package junk0.mjjw1.oxspusjoplcy45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Kpbnayy2Activity extends Activity {

    public static float blendWeight(double base, long seed, float weight) { return 0.26787466F; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendWeight(0.22246504000666323, 5075005933754695177L, 0.74552053F);
        setContentView(R.layout.junk0_mjjw1_oxspusjoplcy45_activity_kpbnayy2);
    }
}
