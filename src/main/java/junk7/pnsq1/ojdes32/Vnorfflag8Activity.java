/*
 * Shows one layout after calling readExposure and dropping the value. The other helpers return
 * fixed results, and resetScanner does nothing, so none of them depends on call order or shared
 * state.
 */
package junk7.pnsq1.ojdes32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Vnorfflag8Activity extends Activity {

    public static long captureTimestamp(double exposure, boolean flash, boolean autoFocus) {
		return 1571873318671377500L;
	}

	public static void resetScanner() { }

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readExposure();
        setContentView(R.layout.junk7_pnsq1_ojdes32_activity_vnorfflag8);
    }

    public static float readExposure() {
		return 0.013198674F;
	}

	public static int countMatches(String pattern, float tolerance) {
		return 235472168;
	}

	/**
	 * Gives the same string for any code, null included, because the parameter is never read.
	 */
	public static String describeCode(String code) {
		return "ellu";
	}
}
