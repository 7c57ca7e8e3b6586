/*
 * Activity whose onCreate calls computeWeight with fixed strings and drops the result before
 * setting the layout. All three helpers ignore their arguments: handleEvent does nothing and the
 * other two return constants.
 */
package junk2.wwufh6.bdbyg77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Eniyimwy8Activity extends Activity {
	public static void handleEvent(boolean parInputA, int parInputB) {
	}

	public static double computeWeight(float parInputA, String parInputB, String parInputC) {
		return 0.10187089519453352;
	}

	public static long computeDelay(long parInputA, float parInputB) {
		return -8585513958635620934l;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		computeWeight(0.6821589f, "dkxjen", "gxat");
		setContentView(R.layout.junk2_wwufh6_bdbyg77_activity_eniyimwy8);
	}
}
