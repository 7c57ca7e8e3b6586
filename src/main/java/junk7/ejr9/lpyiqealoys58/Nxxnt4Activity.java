/*
 * Shows one layout, then calls hasPending and drops its result; the order has no effect because
 * hasPending reads nothing and changes nothing. All four helpers return fixed values.
 */
package junk7.ejr9.lpyiqealoys58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Nxxnt4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ejr9_lpyiqealoys58_activity_nxxnt4);
        hasPending(0.9980951488583285, -7537682179953509148L);
    }
    public static boolean isAllowed(String name, boolean flag) {
        return false;
    }
    /**
     * Returns the same negative int for every combination of flag, start, name and limit.
     */
    public static int countItems(boolean flag, int start, String name, long limit) {
        return -334025892;
    }
    public static boolean hasPending(double threshold, long timestamp) {
        return true;
    }
    public static float readProgress(long elapsed, double total) {
        return 0.38069916f;
    }
}
