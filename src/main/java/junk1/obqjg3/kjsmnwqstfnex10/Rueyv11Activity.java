/*
 * Activity that sets its layout and then calls applyValues with false and two doubles; the call
 * has no effect because its body is empty.
 */
package junk1.obqjg3.kjsmnwqstfnex10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Rueyv11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_obqjg3_kjsmnwqstfnex10_activity_rueyv11);
        applyValues(false, 0.19968159624039283d, 0.61299409777028d);
    }

    public static float computeFloat() {
        return 0.14764977f;
    }

    public static void applyValues(boolean enabled, double amount, double ratio) {
    }

    /**
     * Returns one fixed float and ignores amount, scale and count.
     */
    public static float resolveFloat(double amount, float scale, int count) {
        return 0.17189145f;
    }
}
