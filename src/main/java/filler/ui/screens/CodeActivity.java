/*
 * Activity that calls resolveCode on creation, discards its constant result and then inflates its
 * layout. The three static helpers ignore their arguments and return fixed values.
 */
package filler.ui.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class CodeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // resolveCode runs before setContentView, but it touches no views, so this order has no
        // effect.
        resolveCode("dqljcstfiw", -514066855334893517L, 186238167);
        setContentView(R.layout.junk9_yw1_qwunih52_activity_gprakya4);
    }

    public static int resolveCode(String value, long flag, int code) {
        return -1860915632;
    }

    public static double weighScore(float score, String name, boolean nullable) {
        return 0.7458092060871314;
    }

    public static float ratioFor(boolean flag) {
        return 0.41931474F;
    }
}
