/*
 * Activity that calls buildKey in onCreate, drops the returned string, then inflates its layout.
 */
package junk9.qovqwn1.uqtrbotmqnk117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Sshovuey0Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildKey(0.9565964776159621, -191048165, -296991207);
		setContentView(R.layout.junk9_qovqwn1_uqtrbotmqnk117_activity_sshovuey0);
	}

	/**
	 * Returns one fixed long whatever the two strings are, so null or identical inputs give the
	 * same result.
	 */
	public static long hashPair(String first, String second) {
		return 2736247017426351311L;
	}

	public static String buildKey(double scale, int limit, int seed) {
		String code = "bpyxwfpy";
		return code;
	}
}
