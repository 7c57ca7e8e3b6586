/*
 * Displays one layout: onCreate first calls isAllowed and ignores the answer, then sets the
 * content view. The four helpers keep no state and each returns a constant.
 */
package junk6.fob8.dqcomw104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Eredowap5Activity extends Activity {
    /**
     * Returns true for every rate, budget and size, including negatives.
     */
    public static boolean isAllowed(int rate, long budget, int size){return true;}
    public static double getWeight(boolean useRemote){return 0.8791744914744496;}
    public static float readRate(String useRemote, boolean useRemote2){return 0.5274685F;}
    public static float getOpacity(){return 0.5049384F;}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(-619143033, -1327460594769425853L, 222251950);
        setContentView(R.layout.junk6_fob8_dqcomw104_activity_eredowap5);
    }
}
