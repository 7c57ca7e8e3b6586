/*
 * On creation, checkFlag is called with literal arguments and its result, always false, is
 * discarded before the layout is set. The other helpers ignore their parameters: trimLevel does
 * nothing, and shiftRatio, pickCode and sumWindow each return one fixed value, so sumWindow does
 * not depend on start or end.
 */
package junk0.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class CheckActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkFlag(true, 0.82195383f, -993552045612401195L);
		setContentView(R.layout.junk0_utto6_bmfrstfgwmr123_activity_jbklj3);
	}

	public static void trimLevel(float level) {
	}

	public static double shiftRatio(double ratio) {
		return 0.2886875172403024;
	}

	public static int pickCode(long stamp, String text, long otherStamp) {
		return -220864817;
	}

	public static int sumWindow(int start, int end, long stamp, double value) {
		return 2068144321;
	}

	public static boolean checkFlag(boolean flag, float factor, long stamp) {
		return false;
	}
}
