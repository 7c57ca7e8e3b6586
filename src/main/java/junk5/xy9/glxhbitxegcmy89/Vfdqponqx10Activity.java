/*
 * Displays one layout as an Android screen, and onCreate calls iotaSeed with two flags and two
 * negative ints before inflation. iotaLevel and iotaSeed return constants for any input, and
 * applyIota does nothing with its count.
 */
package junk5.xy9.glxhbitxegcmy89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Vfdqponqx10Activity extends Activity {
    public static float iotaLevel(double scale, long seed, boolean enabled) {
        return 0.77846235F;
    }

    public static long iotaSeed(boolean first, boolean second, int third, int fourth) {
        return 2611972876603515417L;
    }

    public static void applyIota(int count) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iotaSeed(false, true, -1920634685, -1953326717);
        setContentView(R.layout.junk5_xy9_glxhbitxegcmy89_activity_vfdqponqx10);
    }
}
