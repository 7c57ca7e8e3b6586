/*
 * Activity that calls reset, whose body is empty, before inflating its layout. Neither static
 * method reads or changes any state, so calling them in any order has no effect.
 */
package junk2.vghwus0.fbwgoutdabwtkw35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ldlpfcqxv1Activity extends Activity {
	public static void reset() {
	}

	public static void applyUpdate(boolean parInputA, long parInputB) {
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		reset();
		setContentView(R.layout.junk2_vghwus0_fbwgoutdabwtkw35_activity_ldlpfcqxv1);
	}
}
