/*
 * Inflates a fixed layout after a computeScore call whose result, a constant double, is discarded.
 * isMatch returns true for any input, and combineKeys and deltaValue return fixed numbers, so for
 * example combineKeys(1, 2) and combineKeys(0, 0) give the same long.
 */
package junk7.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class FourteenthScreenActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeScore(true, false);
    setContentView(R.layout.junk7_ay4_bvqvj111_activity_xtkdxl5);
}

public static boolean isMatch(float epsilon, int gamma, int kappa, String alpha) {
    return true;
}

public static long combineKeys(long alpha, long zeta) {
    return -449259099205888487L;
}

public static double computeScore(boolean beta, boolean kappa) {
    return 0.3112956691162493;
}

public static float deltaValue(long omega, long theta) {
    return 0.32357293f;
}

}
