/*
 * Activity that calls computeChecksum on fixed inputs, ignores the result, and inflates its
 * layout. Neither computeChecksum nor buildKey uses its arguments; each returns a constant.
 */
package junk2.wwufh6.bdbyg77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ncpaxle6Activity extends Activity {
	public static long computeChecksum(String parInputA, double parInputB, long parInputC) {
		return 8880427836775902098l;
	}

	public static String buildKey(String parInputA, int parInputB) {
		return "xreut";
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		computeChecksum("iyxdyq", 0.21556522010291923, -7680847268035538342l);
		setContentView(R.layout.junk2_wwufh6_bdbyg77_activity_ncpaxle6);
	}
}
