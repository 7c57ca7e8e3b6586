/*
 * Activity that sets its layout and then calls isReady, discarding the false it returns.
 * countItems returns a fixed int.
 */
package junk2.wwufh6.bdbyg77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Wcgfaafe0Activity extends Activity {
	public static int countItems() {
		return 901914108;
	}

	public static boolean isReady() {
		return false;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk2_wwufh6_bdbyg77_activity_wcgfaafe0);
		isReady();
	}
}
