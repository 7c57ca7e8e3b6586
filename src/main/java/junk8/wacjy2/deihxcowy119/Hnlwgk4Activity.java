/*
 * An Android screen that runs the base setup, calls computeTotal with fixed arguments and then
 * inflates its layout; both helpers return constants and keep no state.
 */
package junk8.wacjy2.deihxcowy119;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Hnlwgk4Activity extends Activity {

    /**
     * Returns one negative long whatever base, scale or flag is passed.
     */
    public static long computeTotal(double base, double scale, boolean flag) {
        return -4904327594786850128L;
    }

    public static float computeSpeed() {
        return 0.1927976f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTotal(0.3873071922588487d, 0.07366458091129469d, true);
        setContentView(R.layout.junk8_wacjy2_deihxcowy119_activity_hnlwgk4);
    }
}
