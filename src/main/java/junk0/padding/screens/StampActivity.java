/*
 * Calls deriveStamp with a literal factor and seed and discards the constant long it returns
 * before setting the layout. matchesPattern always returns false, defaultGain returns a constant,
 * and resetState is empty.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class StampActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		deriveStamp(0.81775796f, -1731576746);
		setContentView(R.layout.junk0_srljx1_upwglmj27_activity_grikcm2);
	}

	public static boolean matchesPattern(double value, String pattern, float factor) {
		return false;
	}

	public static double defaultGain() {
		return 0.8484143347426572;
	}

	public static long deriveStamp(float factor, int seed) {
		return -8520056235640005950L;
	}

	public static void resetState() {
	}
}
