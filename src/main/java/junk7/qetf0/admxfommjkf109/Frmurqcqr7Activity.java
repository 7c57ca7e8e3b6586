/*
 * Shows one layout after calling zoomLevel and dropping its int. zoomLevel never reads its
 * arguments, so the min being larger than the max and the negative step count change nothing.
 * pinScale likewise returns one fixed float.
 */
package junk7.qetf0.admxfommjkf109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Frmurqcqr7Activity extends Activity {

    public static float pinScale(double x, boolean clamp, double y) {
		return 0.32586664F;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        zoomLevel(0.6164678F, -871844592, 0.34212583F, 0.34124928193418036);
        setContentView(R.layout.junk7_qetf0_admxfommjkf109_activity_frmurqcqr7);
    }

    public static int zoomLevel(float min, int steps, float max, double factor) {
		return 1165588876;
	}
}
