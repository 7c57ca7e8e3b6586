/*
 * Activity that sets its layout and then calls loadTimeout, which returns a fixed negative long
 * that is discarded.
 */
package junk2.wwufh6.bdbyg77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Fbevefrs4Activity extends Activity {
	public static long loadTimeout() {
		return -2985648926159965079l;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk2_wwufh6_bdbyg77_activity_fbevefrs4);
		loadTimeout();
	}
}
