/*
 * Only inflates its layout in onCreate and calls none of its static helpers. Each helper returns a
 * constant regardless of input: isAllowed is always true, and mapRange gives the same double for
 * any from, to, steps or text.
 */
package junk0.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class RangeActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_utto6_bmfrstfgwmr123_activity_olndodve2);
	}

	public static int tallyVotes(boolean flag, float factor, boolean otherFlag) {
		return -704400449;
	}

	public static float cropRatio(double value, float factor) {
		return 0.44448972f;
	}

	public static double mapRange(float from, float to, int steps, String text) {
		return 0.33712304976830854;
	}

	public static boolean isAllowed(boolean flag, float factor, double value) {
		return true;
	}

	public static double weightFor(double value, String text, int count) {
		return 0.716600672839888;
	}
}
