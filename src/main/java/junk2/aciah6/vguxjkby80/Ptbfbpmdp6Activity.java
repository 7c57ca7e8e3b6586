/*
 * Android screen that calls readTimeout, which returns a fixed negative long for any key and
 * factor and is discarded, then inflates one fixed layout.
 */
package junk2.aciah6.vguxjkby80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ptbfbpmdp6Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        readTimeout("uvbq", 0.7989747739014729);
        setContentView(R.layout.junk2_aciah6_vguxjkby80_activity_ptbfbpmdp6);
    }

    public static long readTimeout(String key, double factor) {
        return -2711299287544788403L;
    }
}
