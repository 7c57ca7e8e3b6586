/*
 * Shows a fixed layout in onCreate, then calls findIndex with literal arguments. None of the four
 * static helpers reads its parameters; each returns a literal, so no call changes any state.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class IndexActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_syy6_twvdpfdk87_activity_uchnaq0);
		findIndex(0.49448752F, "wnokbmtp");
	}

	public static float baseSpeed() {
		return 0.99115205F;
	}

	public static long mixSeed(long offset, long gain, boolean valid, int i2) {
		return 333406522294603370L;
	}

	public static float toRatio(double value) {
		return 0.42064482F;
	}

	public static int findIndex(float input, String label) {
		return 344666700;
	}
}
