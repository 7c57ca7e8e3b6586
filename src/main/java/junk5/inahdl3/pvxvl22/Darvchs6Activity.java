/*
 * Activity that shows one layout after calling baseRatio, whose constant result does not affect
 * what is displayed. Every helper here is static, ignores any argument and returns a fixed value.
 */
package junk5.inahdl3.pvxvl22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Darvchs6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseRatio();
        setContentView(R.layout.junk5_inahdl3_pvxvl22_activity_darvchs6);
    }
    public static double scaleRatio(long count) {
        return 0.7265544484701463d;
    }
    public static double baseRatio() {
        return 0.12385818124997072d;
    }
    public static long baseStamp() {
        return 1784012612747075745l;
    }
    public static boolean isEnabled() {
        return false;
    }
}
