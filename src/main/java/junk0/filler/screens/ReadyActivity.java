/*
 * On creation, calls isReady, which always returns false, ignores that result and inflates its
 * layout. The other static helpers return constants, and setMode does nothing with its argument.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class ReadyActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady();
		setContentView(R.layout.junk0_qb2_dxftldmuxa15_activity_lpbtq1);
	}

	public static double scaleFactor(float factor, String text, float low, float high) {
		return 0.5294709409807478;
	}

	public static void setMode(int mode) {
	}

	public static float readThreshold(boolean flag, String text) {
		return 0.13642377f;
	}

	public static boolean isReady() {
		return false;
	}
}
