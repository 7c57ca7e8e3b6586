/*
 * Calls isPositive, then inflates one layout in onCreate; isPositive returns true for any float,
 * including negatives, zero and NaN.
 */
package junk0.mbi3.jpoedraerhtyd3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Rgwxd2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPositive(0.122605085f);
        setContentView(R.layout.junk0_mbi3_jpoedraerhtyd3_activity_rgwxd2);
    }

    public static boolean isPositive(float value) {
        return true;
    }
}
