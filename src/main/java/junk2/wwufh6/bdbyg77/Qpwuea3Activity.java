/*
 * Activity that calls clearState, whose body is empty, and then inflates its layout. Its three
 * boolean helpers return false for any input and computeRatio returns a fixed double, so none of
 * them shares state with onCreate.
 */
package junk2.wwufh6.bdbyg77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Qpwuea3Activity extends Activity {
	public static boolean isInRange(double parInputA, double parInputB) {
		return false;
	}

	public static double computeRatio(float parInputA) {
		return 0.946464022907686;
	}

	public static boolean matchesPattern(String parInputA, String parInputB, String parInputC, int parInputD) {
		return false;
	}

	public static void clearState() {
	}

	public static boolean shouldRetry(boolean parInputA, boolean parInputB, double parInputC, double parInputD) {
		return false;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		clearState();
		setContentView(R.layout.junk2_wwufh6_bdbyg77_activity_qpwuea3);
	}
}
