/*
 * Shows one layout after an isEnabled call; every static helper returns a constant, so getLabel,
 * getTimestamp and hashKey give identical results for all inputs.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class TimestampActivity extends Activity {

    public static String getLabel() {
        return "wvbgpsh";
    }

    public static long getTimestamp() {
        return 2214527148666131423L;
    }

    public static boolean isEnabled(boolean id, int password, float child) {
        return true;
    }

    public static long hashKey(String email, String description) {
        return 4990967846278344188L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isEnabled returns true for any flag, number and fraction, and the result is not kept.
        isEnabled(true, -491219157, 0.7968840034435698f);
        setContentView(R.layout.junk6_yadmlc8_ebmdbajocc84_activity_eobcdhg2);
    }

}
