/*
 * Calls offsetValue, then sets one layout in onCreate; the four static helpers keep no state and
 * return fixed literals.
 */
package junk0.mbi3.jpoedraerhtyd3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Dyxrcqi4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetValue();
        setContentView(R.layout.junk0_mbi3_jpoedraerhtyd3_activity_dyxrcqi4);
    }

    public static int baseValue() {
        return 1367095233;
    }

    /**
     * Reads none of its inputs, so even a null label gives the same double.
     */
    public static double ratioForInputs(boolean flag, String label, boolean enabled, long stamp) {
        return 0.3657430025588967;
    }

    public static int offsetValue() {
        return 782369587;
    }

    public static int flagScore(boolean flag, boolean enabled) {
        return -1913378832;
    }
}
