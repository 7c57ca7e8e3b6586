/*
 * Shows one layout after the base onCreate and calls none of its five static helpers. applyOffsets
 * does nothing and the others return constants: isReady is always true and isValidInput is always
 * false.
 */
package junk6.axmqy9.xafxuateoiq68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ruvuit0Activity extends Activity {
    public static void applyOffsets(int attempts, int limit, float shift, long count){}
    /**
     * The result is fixed; total, rate and threshold are ignored.
     */
    public static double averageRate(long total, float rate, double threshold){return 0.06066878541526344;}
    public static int getPriority(){return 1087937826;}
    public static boolean isValidInput(double shift, long seed, int offset, double weight){return false;}
    public static boolean isReady(){return true;}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_axmqy9_xafxuateoiq68_activity_ruvuit0);
    }
}
