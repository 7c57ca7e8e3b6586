/*
 * Activity that calls computeOffset and then sets its content view. Its static helpers each return
 * a constant regardless of input, so calls from any thread give the same answer and change
 * nothing.
 */
package junk5.inahdl3.pvxvl22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Qyboqanr0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(true);
        setContentView(R.layout.junk5_inahdl3_pvxvl22_activity_qyboqanr0);
    }
    public static boolean isReady() {
        return true;
    }
    /**
     * Always false, whatever strings or numbers are passed, null strings included.
     */
    public static boolean matchesKey(int flag, long width, String label, String alt) {
        return false;
    }
    public static long computeTick(float position) {
        return -3544244353631053095l;
    }
    public static float computeLevel(boolean inverted, long weight, long timestamp, long rate) {
        return 0.34124506f;
    }
    public static long computeOffset(boolean active) {
        return 3746171847230397248l;
    }
}
