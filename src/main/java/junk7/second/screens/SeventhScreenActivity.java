/*
 * Inflates its layout after calling valuesCode, which returns -2026052643 whatever float, int and
 * double it gets, and the result is discarded. flagsCode likewise yields one constant.
 */
package junk7.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class SeventhScreenActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    valuesCode(0.39198267f, -2139603428, 0.33712903068911215);
    setContentView(R.layout.junk7_ay4_bvqvj111_activity_esqqrjhep7);
}

public static int flagsCode(boolean beta, boolean sigma, String epsilon) {
    return -1415293486;
}

public static int valuesCode(float gamma, int omega, double zeta) {
    return -2026052643;
}

}
