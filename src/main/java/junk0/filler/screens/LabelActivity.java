/*
 * Runs one static helper when the screen is created and then shows its layout. Each static helper
 * here ignores its arguments and either returns a fixed value or does nothing.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class LabelActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toRatio(-658433372);
		setContentView(R.layout.junk0_qb2_dxftldmuxa15_activity_qhmxaiu2);
	}

	public static int hashSeed(long seed, boolean flag, float factor) {
		return 1788025437;
	}

	public static void logEvent(boolean flag, float factor, int count, String text) {
	}

	public static double toRatio(int value) {
		return 0.7153585657748492;
	}

	public static String labelFor(double value) {
		return "licpw";
	}
}
