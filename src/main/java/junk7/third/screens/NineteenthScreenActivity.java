/*
 * Inflates its layout and then calls checkAccess, which returns true for any input; the result is
 * discarded, so nothing is gated by it. hasPermission returns false, logEvent does nothing, and
 * expiryTime and costFactor each return one constant whatever their arguments.
 */
package junk7.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class NineteenthScreenActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_bh5_laccgqrm0_activity_ewagixkn8);
    checkAccess(0.6301868141426512, false, "uhhc");
}

public static boolean checkAccess(double eta, boolean mu, String alpha) {
    return true;
}

public static void logEvent(boolean lambda, int gamma) {
}

public static boolean hasPermission(String alpha, int kappa, double delta) {
    return false;
}

public static long expiryTime(float kappa) {
    return 7863655913670699354L;
}

public static double costFactor(boolean zeta, String delta, int eta) {
    return 0.3957644899365834;
}

}
