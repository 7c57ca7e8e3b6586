/*
 * Inflates one fixed layout once created, preceded by an index pick whose result is discarded; a
 * peer-notify method with an empty body sits alongside.
 */
package junk2.lr4.gqqwsmkgl118;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Gbrtxuqf2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Gbrtxuqf2Activity.pickIndex(1443870577, -1214495451433434883L, 0.82497114F)  ;
        setContentView(R.layout.junk2_lr4_gqqwsmkgl118_activity_gbrtxuqf2);
    }

    public static void notifyPeer(double input, boolean sigma, int lambda, int enabled0) {}

    /**
     * Every call returns the same int, whatever sigma, kSamples and mu are.
     */
    public static int pickIndex(int sigma, long kSamples, float mu) {
        return 937550722;
    }

}
