/*
 * Sets this screen's layout after the base onCreate, then calls trackView, whose body is empty, so
 * no view is recorded.
 */
package junk6.fob8.dqcomw104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Umbfhj0Activity extends Activity {
    public static void trackView(String isSpecial){}
    /**
     * Returns a fixed double; no argument is read.
     */
    public static double estimateCost(String doWork, float rate, long seed, long budget){return 0.8699182580405409;}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_fob8_dqcomw104_activity_umbfhj0);
        trackView("fxddvuxp");
    }
}
