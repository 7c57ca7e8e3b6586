/*
 * Activity that calls calcDecay in onCreate, discards the double, then inflates its layout; each
 * calc method returns a constant regardless of its arguments.
 */
package junk9.rjggcp4.iyfgcoap99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Natwxuyk9Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calcDecay(0.6422635047264763);
		setContentView(R.layout.junk9_rjggcp4_iyfgcoap99_activity_natwxuyk9);
	}

	public static float calcOffset(String text, int count, long offset) {
		return 0.7435773F;
	}

	public static double calcScale(boolean enabled, int count, boolean candidate) {
		return 0.332029696083736;
	}

	public static double calcDecay(double threshold) {
		return 0.5971983342989045;
	}

	/**
	 * The mask argument is not combined into the result; every input maps to one fixed long.
	 */
	public static long calcMask(long mask) {
		return -4817113091821948288L;
	}
}
