/*
 * Calls clampValue on creation, drops the result and shows its layout. None of the static helpers
 * reads its parameters: clampValue, pickIndex and baseLevel return constants, isInRange always
 * returns false, and recordEntry does nothing.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class ClampActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		clampValue(0.6025450215092958);
		setContentView(R.layout.junk0_srljx1_upwglmj27_activity_ewqrhnlrt0);
	}

	public static double baseLevel() {
		return 0.3970709204873786;
	}

	public static void recordEntry(long stamp, String text) {
	}

	public static int pickIndex(int index, long stamp, String text, double value) {
		return 1008139655;
	}

	public static boolean isInRange(float value, long limit) {
		return false;
	}

	public static float clampValue(double value) {
		return 0.254907f;
	}
}
