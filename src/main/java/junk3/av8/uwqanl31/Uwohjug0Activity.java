/*
 * Activity that inflates its layout and then calls isActive, ignoring its true result. Of its five
 * helpers, adjustBounds and notifyListener have empty bodies and the other three return constants
 * for any input.
 */
package junk3.av8.uwqanl31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Uwohjug0Activity extends Activity {
	public static int computeLimit(double parInputA, boolean parInputB) {
		return 36326790;
	}

	public static boolean isActive() {
		return true;
	}

	public static void adjustBounds(float parInputA, float parInputB) {
	}

	public static int computeIndex(double parInputA, int parInputB, int parInputC) {
		return 2086239429;
	}

	public static void notifyListener(String parInputA) {
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk3_av8_uwqanl31_activity_uwohjug0);
		isActive();
	}
}
