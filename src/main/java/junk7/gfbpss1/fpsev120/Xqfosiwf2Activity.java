/*
 * Shows one layout, then calls isAccepted with literal arguments and ignores the answer, which is
 * true for every name, value and threshold.
 */
package junk7.gfbpss1.fpsev120;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Xqfosiwf2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_gfbpss1_fpsev120_activity_xqfosiwf2);
        isAccepted("secy", 0.820171035892315, 0.33001977f);
    }
    public static boolean isAccepted(String name, double value, float threshold) {
        return true;
    }
}
