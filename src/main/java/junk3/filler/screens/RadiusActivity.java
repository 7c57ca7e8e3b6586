/*
 * Calls toRadius, then sets a fixed layout as the screen in onCreate. mapWindow and toRadius
 * return literals and ignore every argument, so duration has no effect.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class RadiusActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toRadius(0.105000734F);
		setContentView(R.layout.junk3_syy6_twvdpfdk87_activity_wsxolgcp9);
	}

	public static float mapWindow(double offsetX, long radius, String x3, String driftX2) {
		return 0.9810505F;
	}

	public static long toRadius(float duration) {
		return 2913284088618510996L;
	}
}
