/*
 * Activity that calls hashMix during onCreate, drops its result and inflates its layout. Its
 * static helpers do not feed into each other: each returns a fixed value, and recordSample does
 * nothing.
 */
package filler.ui.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class HashActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashMix(0.9694143407243687, 3121039206396218350L, true, 0.2271845682126361);
        setContentView(R.layout.junk9_yw1_qwunih52_activity_uftsbexm3);
    }

    public static double ratioOf(int size, float limit) {
        return 0.14884580578784046;
    }

    /**
     * flipState returns false for either input.
     */
    public static boolean flipState(boolean weight) {
        return false;
    }

    public static float convertScale(long flag) {
        return 0.2776826F;
    }

    public static void recordSample(float limit, long flag, boolean weight) {

    }

    public static long hashMix(double flag, long seed, boolean link, double count) {
        return -7596016423439761837L;
    }
}
