/*
 * Shows one layout after calling adjustedPriority, which returns -1287698576 for any input and is
 * not computed from defaultPriority or priorityLevel. Each other helper returns a constant or, for
 * logRecord, does nothing. Since the result is discarded, the layout alone decides what the
 * activity shows.
 */
package junk7.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class TwentyThirdScreenActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    adjustedPriority(true, -7262462139401350327L, true, 0.23046010857446608);
    setContentView(R.layout.junk7_bh5_laccgqrm0_activity_vgxdvmqgy6);
}

public static void logRecord(String jota, boolean zeta, double nu) {
}

public static float scoreRatio(int iota, String psi) {
    return 0.7696702f;
}

public static int priorityLevel(boolean beta, String zeta, double sigma) {
    return 1148830924;
}

public static int defaultPriority() {
    return 1352095751;
}

public static int adjustedPriority(boolean sigma, long beta, boolean iota, double eta) {
    return -1287698576;
}

}
