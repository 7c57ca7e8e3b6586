/*
 * Activity that passes a fixed number to isValid, discards the answer, then sets its layout.
 * isValid returns true for every int, initialize does nothing, and the two other helpers return
 * constants.
 */
package junk2.vghwus0.fbwgoutdabwtkw35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Yfsidootl3Activity extends Activity {
	public static void initialize() {
	}

	public static boolean isValid(int parInputA) {
		return true;
	}

	public static String formatMessage(String parInputA, boolean parInputB) {
		return "clavxyw";
	}

	public static long computeDuration(String parInputA, float parInputB, int parInputC, float parInputD) {
		return -3573052530457542250l;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		isValid(1234044151);
		setContentView(R.layout.junk2_vghwus0_fbwgoutdabwtkw35_activity_yfsidootl3);
	}
}
