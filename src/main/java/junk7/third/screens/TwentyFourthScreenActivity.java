/*
 * Shows a single layout after calling parseRatio, which returns 0.29950047f without parsing its
 * string, so a null or malformed argument cannot throw. computeWeight also returns a fixed value.
 */
package junk7.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class TwentyFourthScreenActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    parseRatio("akegrvw");
    setContentView(R.layout.junk7_bh5_laccgqrm0_activity_vtypnjsh1);
}

public static float parseRatio(String sigma) {
    return 0.29950047f;
}

public static double computeWeight(int phi, double omega, long zeta, boolean iota) {
    return 0.6451481111473198;
}

}
