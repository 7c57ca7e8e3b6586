/*
 * On creation the activity calls computeLoadRatio with constant arguments, discards the double,
 * and then inflates its layout. Both helpers return fixed doubles, so getLoadProgress reports the
 * same value whatever its flag.
 */
package junk1.dvuh1.crmmgweut2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Wbrlx7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLoadRatio(0.15922558F, 313398038, 1564665263573827760L);
        setContentView(R.layout.junk1_dvuh1_crmmgweut2_activity_wbrlx7);

    }

    public static double getLoadProgress(boolean flag) {
        return 0.6907727437236868;
    }

    public static double computeLoadRatio(float factor, int count, long number) {
        return 0.6727099168446323;
    }

}
