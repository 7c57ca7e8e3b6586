/*
 * Calls recordSample with fixed values, then inflates its layout; recordSample and updateLevel
 * have empty bodies, so no sample or level is kept, and getThreshold always returns the same
 * constant.
 */
package junk2.nhxal1.saainxoukubyua93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Enpsvatmh1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordSample(769558042,0.010521748406247977,false);
        setContentView(R.layout.junk2_nhxal1_saainxoukubyua93_activity_enpsvatmh1);
    }

    public static double getThreshold() {
        return 0.1158905929818832;
    }

    public static void updateLevel(long value,float threshold) {
    }

    public static void recordSample(int id,double value,boolean enabled) {
    }
}
