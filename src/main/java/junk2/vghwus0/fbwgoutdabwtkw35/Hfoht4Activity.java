/*
 * Shows a single layout screen. onCreate runs the base setup, calls computeScaleFactor and
 * discards its result, then inflates the layout. Both static helpers ignore their arguments,
 * return fixed floats and touch no state.
 */
package junk2.vghwus0.fbwgoutdabwtkw35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Hfoht4Activity extends Activity {
	public static float computeScaleFactor(float parInputA, double parInputB, double parInputC) {
		return 0.26083875f;
	}

	public static float computeOffset(int parInputA, double parInputB, double parInputC, int parInputD) {
		return 0.32132524f;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		computeScaleFactor(0.5705448f, 0.36705939431563905, 0.5175512945277702);
		setContentView(R.layout.junk2_vghwus0_fbwgoutdabwtkw35_activity_hfoht4);
	}
}
