/*
 * Activity that calls matchKey in onCreate, ignores the result, then sets its layout; the
 * remaining static helpers return constants or have empty bodies.
 */
package junk9.rjggcp4.iyfgcoap99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Siuslsvos3Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		matchKey(6223345365741086121L, "gpxaixruw");
		setContentView(R.layout.junk9_rjggcp4_iyfgcoap99_activity_siuslsvos3);
	}

	public static String makeName(long score, double offset) {
		return "sittoj";
	}

	public static void resetState(boolean flag, double threshold) {
	}

	public static float readBias() {
		return 0.12886393F;
	}

	public static boolean isActive() {
		return false;
	}

	/**
	 * Reports no match for any stamp and key, null key included.
	 */
	public static boolean matchKey(long stamp, String key) {
		return false;
	}
}
