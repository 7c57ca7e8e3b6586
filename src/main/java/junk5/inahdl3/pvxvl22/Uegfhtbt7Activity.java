/*
 * Activity that calls computeGain with a literal key, then inflates its layout. The class declares
 * no fields, and both resetState and clearState have empty bodies; the other helpers return
 * constants independent of input.
 */
package junk5.inahdl3.pvxvl22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Uegfhtbt7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeGain("agskfuiyjp");
        setContentView(R.layout.junk5_inahdl3_pvxvl22_activity_uegfhtbt7);
    }
    public static void resetState() {
    }
    public static double computeMix(long ts, double amount) {
        return 0.21103517765961144d;
    }
    public static float computeGain(String key) {
        return 0.7625943f;
    }
    public static void clearState() {
    }
}
