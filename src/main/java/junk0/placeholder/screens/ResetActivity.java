/*
 * Calls resetLevel, whose body is empty, before inflating its layout. computeDelay returns a fixed
 * long and needsRetry always returns false, whatever they are passed, while clearSlots, like
 * resetLevel, does nothing with its arguments.
 */
package junk0.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class ResetActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetLevel(0.7855566928461547);
		setContentView(R.layout.junk0_utto6_bmfrstfgwmr123_activity_tsnjc1);
	}

	public static long computeDelay(boolean flag, double value, double otherValue) {
		return 5056279292828582233L;
	}

	public static boolean needsRetry(String text, boolean flag, String otherText, boolean otherFlag) {
		return false;
	}

	public static void clearSlots(int start, int end) {
	}

	public static void resetLevel(double level) {
	}
}
