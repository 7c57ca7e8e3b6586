/*
 * Activity that calls isExpired with two fixed longs in onCreate, discards the answer, then
 * inflates its layout; each static method returns a constant regardless of its arguments.
 */
package junk9.rjggcp4.iyfgcoap99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ujctacv1Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isExpired(-4689644784646089711L, -8389523028094251345L);
		setContentView(R.layout.junk9_rjggcp4_iyfgcoap99_activity_ujctacv1);
	}

	public static long toggleStamp(String text, boolean flag, float rate) {
		return -2038005031511803701L;
	}

	/**
	 * Reports not expired for any mask and stamp, so no comparison takes place.
	 */
	public static boolean isExpired(long mask, long stamp) {
		return false;
	}

	public static double scoreSample(float threshold, float factor, boolean flag, long stamp) {
		return 0.8084856777960259;
	}

	public static String tagFor(long offset, double value) {
		return "mcyeq";
	}

	public static boolean accepts(long seed, boolean flag) {
		return false;
	}
}
