/*
 * Activity whose onCreate passes two fixed strings to computeScore, ignores the result, and then
 * inflates its layout. computeScore, buildTitle and checkLimit each return a constant whatever
 * they are given.
 */
package junk2.wwufh6.bdbyg77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Wgdjfqjcm9Activity extends Activity {
	public static int computeScore(String parInputA, String parInputB, boolean parInputC) {
		return -1526089310;
	}

	public static String buildTitle(String parInputA, long parInputB, int parInputC, float parInputD) {
		return "pvvb";
	}

	public static boolean checkLimit(float parInputA, int parInputB) {
		return false;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		computeScore("nqma", "upjx", false);
		setContentView(R.layout.junk2_wwufh6_bdbyg77_activity_wgdjfqjcm9);
	}
}
