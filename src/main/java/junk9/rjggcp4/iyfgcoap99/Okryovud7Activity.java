/*
 * Activity that sets its content view first and then calls encodeHeader, dropping the returned
 * string; the other static helpers return fixed values or do nothing.
 */
package junk9.rjggcp4.iyfgcoap99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Okryovud7Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_rjggcp4_iyfgcoap99_activity_okryovud7);
		// Runs after the layout is set; its string result is discarded, so the displayed view is
		// unaffected.
		encodeHeader("alfsmwlk", 0.64426965F, 0.6805246653284691, 6359454424616881803L);
	}

	public static String encodeHeader(String text, float weight, double factor, long mask) {
		return "sjvlkvbcgq";
	}

	public static String renderLabel(int count, float rate, long checksum, double score) {
		return "wnnb";
	}

	public static long computeChecksum(double scale, float value, boolean ready, boolean flag) {
		return -6081755942360527971L;
	}

	public static void logEvent(double threshold, int offset) {
	}

	public static long deriveToken(double threshold, String token, String key, double value) {
		return -6263691048416909671L;
	}
}
