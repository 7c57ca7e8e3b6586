/*
 * Displays one layout, then evaluates buildKey and drops the key. The two void helpers have empty
 * bodies, so calling them in any order does nothing.
 */
package junk6.axmqy9.xafxuateoiq68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Msmpdalv12Activity extends Activity {
    /**
     * Returns one fixed string regardless of its inputs.
     */
    public static String buildKey(double weight, float gain, String label){return "tlxgq";}
    public static void clearBuffers(){}
    public static void resetCounters(boolean doWork, float budget, int threshold){}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_axmqy9_xafxuateoiq68_activity_msmpdalv12);
        buildKey(0.1648512465322468, 0.22223604F, "ehlqx");
    }
}
