/*
 * Sets a fixed layout in onCreate and then calls isReady, which returns true for any angle,
 * priority or flag. The other static helpers likewise return literals, and logEvent's body is
 * empty, so a call records nothing.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class ReadyActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_syy6_twvdpfdk87_activity_bxuysw4);
		isReady(0.1396047085309039, 0.77472335F, false);
	}

	public static int selectMode(boolean input, String label, int delta) {
		return 419792606;
	}

	public static void logEvent(String name, long stamp) {
	}

	public static int readDepth(double depth) {
		return -1355494553;
	}

	public static boolean isReady(double angle, float priority, boolean flag) {
		return true;
	}

	public static int sumTotal(double scale, int index) {
		return 736198895;
	}
}
