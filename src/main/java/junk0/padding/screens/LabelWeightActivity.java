/*
 * Sets its layout first and then calls weighLabel, discarding the result. The static helpers
 * ignore their arguments: weighLabel and ambientLevel return fixed numbers, nameFor returns one
 * fixed string, and isSaturated always returns false.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class LabelWeightActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_srljx1_upwglmj27_activity_vlhtp8);
		weighLabel("ywmha", 0.5214407329223535, 7731340087246119513L);
	}

	public static double weighLabel(String label, double weight, long stamp) {
		return 0.8667673561392109;
	}

	public static boolean isSaturated(double value, float factor, int count) {
		return false;
	}

	public static float ambientLevel() {
		return 0.16641915f;
	}

	public static String nameFor(int index, float factor) {
		return "esdgplgdcw";
	}
}
