/*
 * Calls warmUp, an empty method, and then inflates its layout. tuneGain also does nothing.
 * noiseFloor, rotateCode and describeState each return a constant, so rotateCode ignores the code
 * it is given.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class WarmUpActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		warmUp();
		setContentView(R.layout.junk0_srljx1_upwglmj27_activity_ukrmltiv4);
	}

	public static double noiseFloor() {
		return 0.9387640724718933;
	}

	public static int rotateCode(int code) {
		return 462611745;
	}

	public static void warmUp() {
	}

	public static void tuneGain(double gain, int steps) {
	}

	public static String describeState(boolean flag) {
		return "yeqrpjqdqr";
	}
}
