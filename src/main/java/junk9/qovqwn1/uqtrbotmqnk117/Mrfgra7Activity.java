/*
 * Activity that calls checkLimit in onCreate, ignoring its boolean, before inflating its layout;
 * its other static methods return constants or do nothing.
 */
package junk9.qovqwn1.uqtrbotmqnk117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Mrfgra7Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkLimit(-705890872, 0.6203578F, 6711124178943102558L);
		setContentView(R.layout.junk9_qovqwn1_uqtrbotmqnk117_activity_mrfgra7);
	}

	public static double sampleRate(int count) {
		return 0.48937949428990357;
	}

	public static void applyOffset(boolean flag, double scale, int limit) {
	}

	/**
	 * The input string is never read, so a null or malformed input still yields the same long.
	 */
	public static long parseStamp(String input, boolean flag, double scale) {
		return 2623979106508669631L;
	}

	public static boolean checkLimit(int count, float factor, long checksum) {
		return true;
	}
}
