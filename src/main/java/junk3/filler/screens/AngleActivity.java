/*
 * Inflates one fixed layout as the activity's screen in onCreate, after a call to angleOffset.
 * Each static helper returns a literal and reads none of its arguments, so no result depends on
 * input.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class AngleActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate runs first because Android requires an activity to call through to it in
		// onCreate.
		super.onCreate(savedInstanceState);
		angleOffset(true, 0.52616274F, 0.5721291F, 0.019746363F);
		setContentView(R.layout.junk3_syy6_twvdpfdk87_activity_pyjbjvt3);
	}

	public static float timeoutScale(int i4, String label3, int x3) {
		return 0.993133F;
	}

	public static boolean hasQuota(boolean input, double label2, long text, long value) {
		return false;
	}

	public static void setFlags(boolean shadow, boolean dashed) {
	}

	public static double angleOffset(boolean rotation, float textSize, float scaleY, float alpha) {
		return 0.4325099101784441;
	}
}
