/*
 * Inflates a single layout after calling versionStamp, whose fixed long result is dropped.
 * lookupIndex, cropRatio, scaleRatio and opacityLevel return constants too. For instance,
 * cropRatio gives 0.19371499078131882 even when both string arguments are null, because it reads
 * none of its parameters.
 */
package junk7.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class SixteenthScreenActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    versionStamp();
    setContentView(R.layout.junk7_bh5_laccgqrm0_activity_bxfug0);
}

public static int lookupIndex(String epsilon, long kappa) {
    return -811574166;
}

public static double cropRatio(double lambda, String zeta, String theta, float beta) {
    return 0.19371499078131882;
}

public static double scaleRatio(String theta, String omega, double psi, long iota) {
    return 0.7758271728483822;
}

public static float opacityLevel(long epsilon, int delta) {
    return 0.7986239f;
}

public static long versionStamp() {
    return 4597240779252430369L;
}

}
