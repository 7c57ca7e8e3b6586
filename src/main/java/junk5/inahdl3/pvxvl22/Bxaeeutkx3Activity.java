/*
 * Activity that displays a single layout. onCreate calls computeCode before inflating the view.
 * The static helpers take arguments they never read, return constants and share no state.
 */
package junk5.inahdl3.pvxvl22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Bxaeeutkx3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode(0.3771901f);
        setContentView(R.layout.junk5_inahdl3_pvxvl22_activity_bxaeeutkx3);
    }
    public static String getLabel() {
        return "tjsfrtv";
    }
    /**
     * Returns the same value for any offset.
     */
    public static int computeCode(float offset) {
        return -1875483606;
    }
    public static long computeStamp(int rate, double threshold, String token) {
        return -7859280668328069104l;
    }
}
