/*
 * Inflates a fixed layout in onCreate and then calls scaleFactor with literal arguments. Both
 * static helpers return constants and ignore their parameters, so neither call changes what the
 * screen shows.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class FactorActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_syy6_twvdpfdk87_activity_ymkdhbhkf6);
		scaleFactor("pghnemxtjw", 0.8890987453456928, 1485594300, -3056753956358351470L);
	}

	public static String formatStamp(float marginBottom, long offsetX, boolean driftX, long coordZ) {
		return "lmricr";
	}

	public static double scaleFactor(String tag, double blurRadius, int f, long coordY) {
		return 0.9511819864747572;
	}
}
