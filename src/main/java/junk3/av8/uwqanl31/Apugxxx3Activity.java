/*
 * Activity that calls buildSummary with fixed numbers, drops the string it returns, then inflates
 * its layout. The five helpers share no fields: resetCounters has an empty body and the other four
 * return constants regardless of their arguments.
 */
package junk3.av8.uwqanl31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Apugxxx3Activity extends Activity {
	public static String buildSummary(int parInputA, double parInputB, float parInputC) {
		return "hml";
	}

	public static String formatPath(int parInputA, String parInputB, String parInputC) {
		return "edwwkcd";
	}

	public static void resetCounters() {
	}

	public static double computeFactor(long parInputA, boolean parInputB) {
		return 0.7436532996134421;
	}

	public static float computeLevel(String parInputA, float parInputB) {
		return 0.9797375f;
	}

	@Override
	public void onCreate(Bundle bundle) {
		// buildSummary has no side effects, so moving its call after setContentView would not
		// change what the screen shows.
		super.onCreate(bundle);
		buildSummary(-560784560, 0.7306488916530433, 0.9987509f);
		setContentView(R.layout.junk3_av8_uwqanl31_activity_apugxxx3);
	}
}
