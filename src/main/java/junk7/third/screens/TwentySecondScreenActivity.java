/*
 * Inflates its layout after calling extendedTimeout, whose result is dropped. Both timeout methods
 * return fixed negative longs and errorText returns a literal, so extendedTimeout does not derive
 * its value from baseTimeout or any argument.
 */
package junk7.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class TwentySecondScreenActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    extendedTimeout("pydoofkt", 0.3722121f, false);
    setContentView(R.layout.junk7_bh5_laccgqrm0_activity_pxdtxlwyx4);
}

public static long baseTimeout() {
    return -7453058885032886995L;
}

public static long extendedTimeout(String omega, float theta, boolean beta) {
    return -111216502273798603L;
}

public static String errorText(double eta, String phi) {
    return "wum";
}

}
