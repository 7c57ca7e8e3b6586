/*
 * Activity that calls startWork, whose body is empty, before inflating its layout. readRatio
 * returns a fixed double and shares no state with it.
 */
package junk2.wwufh6.bdbyg77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Dppsiqy5Activity extends Activity {
	public static double readRatio() {
		return 0.5092420936341928;
	}

	public static void startWork() {
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		startWork();
		setContentView(R.layout.junk2_wwufh6_bdbyg77_activity_dppsiqy5);
	}
}
