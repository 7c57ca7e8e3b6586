/*
 * Calls baseRate and then inflates its layout; each static helper returns one constant (a label, a
 * count, a flag, a rate) regardless of input.
 */
package junk8.pwqayg3.fxcwkpga46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Hawdrq4Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        baseRate();
        setContentView(R.layout.junk8_pwqayg3_fxcwkpga46_activity_hawdrq4);
    }

    public static String buildLabel(long id, double width, double height, long timestamp) {
        return "cimh";
    }

    public static int defaultCount() {
        return 65321497;
    }

    /**
     * Gives false for every flags value, including zero and negative values.
     */
    public static boolean isEnabledFor(int flags) {
        return false;
    }

    public static double baseRate() {
        return 0.013977498113172504;
    }

}
