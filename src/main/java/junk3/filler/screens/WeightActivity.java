/*
 * Calls pickWeight with literal arguments before inflating a fixed layout in onCreate. bothReady
 * returns true for any pair of flags, and pickWeight and offsetFor return constants regardless of
 * their parameters.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class WeightActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickWeight(true, -6006744849945780095L);
		setContentView(R.layout.junk3_syy6_twvdpfdk87_activity_vpgrjhvc2);
	}

	public static boolean bothReady(boolean s2, boolean pixelRatio) {
		return true;
	}

	public static float pickWeight(boolean curveX, long intensity) {
		return 0.43237495F;
	}

	public static long offsetFor(int height) {
		return -2473734689931646212L;
	}
}
