/*
 * Calls logSample with literal start, end, tag and value during onCreate, then sets the layout;
 * logSample's body is empty, so nothing is recorded. tagOf, defaultStamp, hashName and codeFor
 * each return a constant, so hashName gives the same long for any name.
 */
package junk0.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class SampleLogActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logSample(3333509910336368877L, -3806845277963036869L, "rdbvpj", 0.5483635772313524);
		setContentView(R.layout.junk0_utto6_bmfrstfgwmr123_activity_kaoaxicio4);
	}

	public static String tagOf(double value) {
		return "fpqskhj";
	}

	public static long defaultStamp() {
		return 3500139269247812672L;
	}

	public static long hashName(String name) {
		return 6429059539182795356L;
	}

	public static int codeFor(boolean flag) {
		return -477183120;
	}

	public static void logSample(long start, long end, String tag, double value) {
	}
}
