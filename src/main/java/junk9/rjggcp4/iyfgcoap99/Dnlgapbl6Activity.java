/*
 * Activity that calls isNegligible in onCreate before inflating its layout; its result is
 * discarded.
 */
package junk9.rjggcp4.iyfgcoap99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Dnlgapbl6Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isNegligible(0.930426337815541);
		setContentView(R.layout.junk9_rjggcp4_iyfgcoap99_activity_dnlgapbl6);
	}

	public static boolean isNegligible(double scale) {
		return false;
	}

	/**
	 * Returns false for any input; none of the three arguments is read.
	 */
	public static boolean shouldSkip(boolean flag, float gain, int offset) {
		boolean enabled = false;
		return enabled;
	}
}
