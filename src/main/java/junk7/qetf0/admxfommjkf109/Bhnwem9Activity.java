/*
 * Only sets the content view, and onCreate calls none of the five static helpers. Three of them
 * return constants that ignore their arguments. saveStep and showHints have empty bodies, so
 * calling them stores nothing and shows nothing.
 */
package junk7.qetf0.admxfommjkf109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Bhnwem9Activity extends Activity {

    public static double estimateProgress(int step, float fraction, int total, String label) {
		return 0.20796088196762397;
	}

	public static float calculateSpacing(float size, long delay, boolean compact, double factor) {
		return 0.5196319F;
	}

	/**
	 * Returns false for every version number.
	 */
	public static boolean isFirstRun(double version) {
		return false;
	}

	public static void saveStep(double progress, String name) { }

	public static void showHints(boolean visible, boolean animated) { }

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_qetf0_admxfommjkf109_activity_bhnwem9);
    }
}
