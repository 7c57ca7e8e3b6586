/*
 * Activity whose onCreate calls readThreshold, ignores the value, and then sets its layout; the
 * other static helpers return fixed values or do nothing.
 */
package junk9.qovqwn1.uqtrbotmqnk117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Cmfcj4Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readThreshold();
		setContentView(R.layout.junk9_qovqwn1_uqtrbotmqnk117_activity_cmfcj4);
	}

	/**
	 * Has an empty body, so any seed is accepted and nothing happens.
	 */
	public static void logTick(long seed) {
	}

	public static float readThreshold() {
		float result = 0.13000113F;
		return result;
	}

	public static String buildLabel(double scale, int offset, String key, int limit) {
		String label = "ytws";
		return label;
	}
}
