/*
 * Activity that calls computeMultiplier on a fixed string, drops the result, and then inflates its
 * layout. isAllowed returns false for every input.
 */
package junk3.av8.uwqanl31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Yiemebcen2Activity extends Activity {
	public static boolean isAllowed(double parInputA, int parInputB) {
		return false;
	}

	public static double computeMultiplier(String parInputA) {
		return 0.4645129554362232;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		computeMultiplier("hbcabcyu");
		setContentView(R.layout.junk3_av8_uwqanl31_activity_yiemebcen2);
	}
}
