/*
 * During onCreate, sampleWeight is called with fixed arguments, its constant double result is
 * discarded, and then the screen's layout is inflated.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class WeightActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sampleWeight(false, 101076554, -1789049460326809292L, true);
		setContentView(R.layout.junk0_qb2_dxftldmuxa15_activity_mcccsleo3);
	}

	public static double sampleWeight(boolean flag, int count, long stamp, boolean otherFlag) {
		return 0.8885695072814485;
	}
}
