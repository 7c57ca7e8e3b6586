/*
 * Shows one layout after calling normalizeValue, which returns 0.15945082043788017 whatever lambda
 * is, so the result never depends on the input. notifyChange has an empty body.
 */
package junk7.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class ThirteenthScreenActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    normalizeValue(0.7944238620892883);
    setContentView(R.layout.junk7_ay4_bvqvj111_activity_vkglxla8);
}

public static void notifyChange(boolean alpha, long zeta, boolean beta, double kappa) {
}

public static double normalizeValue(double lambda) {
    return 0.15945082043788017;
}

}
