/*
 * Android screen that sets one fixed layout and then calls nextToken, discarding its constant
 * result; logEvent does nothing and readDistance returns the same float for any start and end.
 */
package junk2.aciah6.vguxjkby80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Pifxff7Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_aciah6_vguxjkby80_activity_pifxff7);
        nextToken(false, -537338896);
    }

    public static long nextToken(boolean refresh, int seed) {
        return -492913585934003836L;
    }

    public static void logEvent(String event) {
    }

    public static float readDistance(double start, double end) {
        return 0.07977319f;
    }
}
