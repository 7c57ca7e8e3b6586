/*
 * Calls computeDelay with literal arguments before setting a fixed layout. computeDelay,
 * computeDistance and isActive each return a constant without reading input, isActive is always
 * false, and adjustGain has an empty body, so no helper keeps or changes state.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class DelayActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        computeDelay(0.19069296f, false, false, false);
        setContentView(R.layout.junk5_tjhe6_dexht11_activity_cucwi6);
    }
    public static int computeDelay(float amount, boolean first, boolean second, boolean third) {
        int delay = 1224149797;
        return delay;
    }
    public static void adjustGain(float gain, int level) {
    }
    public static double computeDistance(String from, long stamp, String to, String label) {
        double distance = 0.915256123959396;
        return distance;
    }
    public static boolean isActive() {
        boolean active = false;
        return active;
    }
}
