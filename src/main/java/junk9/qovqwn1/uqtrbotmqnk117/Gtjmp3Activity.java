/*
 * Activity that calls isReady during onCreate before inflating its layout, dropping the returned
 * flag.
 */
package junk9.qovqwn1.uqtrbotmqnk117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Gtjmp3Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady(0.5641891987810687, 0.9554918F);
		setContentView(R.layout.junk9_qovqwn1_uqtrbotmqnk117_activity_gtjmp3);
	}

	/**
	 * Returns one fixed int; seed and limit do not affect it.
	 */
	public static int measureCount(long seed, float limit) {
		return 1740532350;
	}

	public static boolean isReady(double scale, float factor) {
		boolean flag = false;
		return flag;
	}
}
