/*
 * Activity that inflates its layout and then calls isConnected, which returns true on every call;
 * the answer is discarded.
 */
package junk2.wwufh6.bdbyg77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Xfdxele7Activity extends Activity {
	public static boolean isConnected() {
		return true;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk2_wwufh6_bdbyg77_activity_xfdxele7);
		isConnected();
	}
}
