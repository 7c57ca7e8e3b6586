/*
 * Activity that calls computeRate with fixed arguments, discards the constant it returns, then
 * inflates its layout.
 */
package junk2.wwufh6.bdbyg77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ktpxpof2Activity extends Activity {
	public static double computeRate(long parInputA, int parInputB, int parInputC) {
		return 0.22808091016642573;
	}

	@Override
	public void onCreate(Bundle bundle) {
		// super.onCreate has to run first, because Android throws if an Activity's onCreate skips
		// the base call.
		super.onCreate(bundle);
		computeRate(5440700044279392578l, -823986822, 702254004);
		setContentView(R.layout.junk2_wwufh6_bdbyg77_activity_ktpxpof2);
	}
}
