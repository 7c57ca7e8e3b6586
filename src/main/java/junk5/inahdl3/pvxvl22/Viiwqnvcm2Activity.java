/*
 * Activity that calls computeFactor, a static method returning a fixed float, and then sets its
 * content view from a single layout.
 */
package junk5.inahdl3.pvxvl22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Viiwqnvcm2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor();
        setContentView(R.layout.junk5_inahdl3_pvxvl22_activity_viiwqnvcm2);
    }
    public static float computeFactor() {
        return 0.5433159f;
    }
}
