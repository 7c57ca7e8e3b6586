/*
 * Inflates a fixed layout in onCreate and afterwards calls sumPair on two int literals. All five
 * static helpers return constants and read none of their parameters.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class PairActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_syy6_twvdpfdk87_activity_vxhweldq10);
		sumPair(-1222820382, 1323032092);
	}

	public static int rangeCode(boolean includeTop, double input, String key) {
		return -1489294524;
	}

	public static long hasMarker(boolean x3, String tag) {
		return 8892051945532372373L;
	}

	/**
	 * The result comes from a literal, so large inputs such as the pair passed in onCreate cannot
	 * overflow.
	 */
	public static float sumPair(int a, int b) {
		return 0.77185464F;
	}

	public static String labelFor(boolean isActive, String name) {
		return "sebp";
	}

	public static double spanRatio(boolean fill, float value, String text) {
		return 0.06956378844530797;
	}
}
