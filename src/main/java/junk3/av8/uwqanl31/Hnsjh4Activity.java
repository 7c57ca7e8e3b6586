/*
 * Activity that sets its layout first and then calls countRetries, discarding the fixed negative
 * int it returns. buildTag and computeAverage also return constants and are not called.
 */
package junk3.av8.uwqanl31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Hnsjh4Activity extends Activity {
	public static String buildTag(String parInputA, float parInputB, double parInputC) {
		return "kyd";
	}

	public static int countRetries() {
		return -1207837308;
	}

	public static double computeAverage(double parInputA, String parInputB, int parInputC, String parInputD) {
		return 0.9732565692018394;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk3_av8_uwqanl31_activity_hnsjh4);
		countRetries();
	}
}
