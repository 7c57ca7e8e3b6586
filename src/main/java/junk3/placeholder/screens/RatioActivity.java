/*
 * Calls scaleRatio with literal arguments before inflating a fixed layout in onCreate. Every
 * static helper ignores its parameters: resetCounter has an empty body and keeps no counter, and
 * the others return literal numbers.
 */
package junk3.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class RatioActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleRatio(0.2721576968478385, -1118643590382361409L, "vppxx", -7573742053660472930L);
		setContentView(R.layout.junk3_rycgb3_upxrdtthxnp79_activity_hrxkee1);
	}

	public static double scaleRatio(double input, long seed, String name, long offset) {
		return 0.5991710781920363;
	}

	public static long mixSamples(double scaleX, int offsetY, int offsetZ, float opacity) {
		return 1122844586224494143L;
	}

	public static void resetCounter() {
	}

	public static long weightFactor(float angle, boolean flag, float offset) {
		return 183490830501348878L;
	}

	/**
	 * Returns the same negative int for any total, zero or negative included.
	 */
	public static int countItems(int total) {
		return -2025561796;
	}
}
