/*
 * Activity that calls a static helper on creation, discards its result, then inflates its layout.
 */
package junk9.qovqwn1.uqtrbotmqnk117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Bfvcgpoi2Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleFactor(true, 4115214528283614121L, 0.07637405268799768, -1946550726);
		setContentView(R.layout.junk9_qovqwn1_uqtrbotmqnk117_activity_bfvcgpoi2);
	}

	/**
	 * Returns the same float for every combination of arguments.
	 */
	public static float scaleFactor(boolean enabled, long seed, double limit, int cap) {
		return 0.7555162F;
	}
}
