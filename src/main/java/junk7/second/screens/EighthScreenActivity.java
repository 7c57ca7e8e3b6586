/*
 * Inflates its layout, then calls checkPassed, which returns false for any input, and the result
 * is discarded. seedValue and noiseLevel also return fixed constants, so no value here depends on
 * caller input.
 */
package junk7.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class EighthScreenActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
    // Must run before other setup, because Android throws if an Activity subclass skips the call
    // to super.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_ay4_bvqvj111_activity_fhwnnfh9);
    checkPassed(0.24545062f, "gyduio", true, -2305511996034613381L);
}

public static long seedValue() {
    return 6068505350029057445L;
}

public static float noiseLevel(double delta, int beta) {
    return 0.5858919f;
}

public static boolean checkPassed(float epsilon, String sigma, boolean beta, long kappa) {
    return false;
}

}
