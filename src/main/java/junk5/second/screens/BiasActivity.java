/*
 * Calls computeBias with literal arguments and then sets a fixed layout; computeBias returns the
 * same float for any count, amount or flag.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class BiasActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        computeBias(-1472621210, 0.42946595f, false);
        setContentView(R.layout.junk5_tjhe6_dexht11_activity_oytthmdf1);
    }
    public static float computeBias(int count, float amount, boolean enabled) {
        float bias = 0.91423404f;
        return bias;
    }
}
