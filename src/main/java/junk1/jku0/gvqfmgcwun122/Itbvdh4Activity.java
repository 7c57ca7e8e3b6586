/*
 * Activity that sets its layout first and only then calls computeFloat(false); the constant result
 * is not stored, so the call cannot change the view.
 */
package junk1.jku0.gvqfmgcwun122;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Itbvdh4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_jku0_gvqfmgcwun122_activity_itbvdh4);
        computeFloat(false);
    }

    public static float computeFloat(boolean enabled) {
        return 0.9494662f;
    }
}
