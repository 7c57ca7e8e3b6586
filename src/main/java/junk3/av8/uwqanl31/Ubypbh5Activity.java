/*
 * Activity that calls computeYield with a fixed long and false, discards the constant double it
 * returns, then sets its layout.
 */
package junk3.av8.uwqanl31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ubypbh5Activity extends Activity {
	public static double computeYield(long parInputA, boolean parInputB) {
		return 0.2338296810659064;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		computeYield(4337533910450168542l, false);
		setContentView(R.layout.junk3_av8_uwqanl31_activity_ubypbh5);
	}
}
