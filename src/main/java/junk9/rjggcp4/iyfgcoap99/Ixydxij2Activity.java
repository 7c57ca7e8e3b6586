/*
 * Activity whose onCreate calls isEnabled, ignores the answer, and inflates its layout; the
 * remaining static helpers each return a fixed double.
 */
package junk9.rjggcp4.iyfgcoap99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ixydxij2Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabled();
		setContentView(R.layout.junk9_rjggcp4_iyfgcoap99_activity_ixydxij2);
	}

	public static boolean isEnabled() {
		return false;
	}

	/**
	 * Neither the flag nor the offset, value or mask changes the returned double.
	 */
	public static double computeWeight(boolean flag, long offset, double value, long mask) {
		return 0.6548571034620501;
	}

	public static double normalizeRatio(float delta) {
		return 0.8806230944528296;
	}

	public static double estimateDelta(int limit, long checksum) {
		return 0.09943340911560916;
	}
}
