/*
 * An Activity that calls updateView before setting its layout; updateView has an empty body, so
 * that call changes no view or state.
 */
package junk2.srov6.bkffcnpwd71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Yiqkpvqad0Activity extends Activity {

	@Override public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		updateView(0.59162104F, true, 243409774);
		setContentView(R.layout.junk2_srov6_bkffcnpwd71_activity_yiqkpvqad0);
	}

    public static int computeLimit() {
        return 361742552;
    }

    public static void updateView(float factor, boolean flag, int value) {
    }

    /**
     * Always false, so no factor or ratio counts as in range.
     */
    public static boolean isInRange(float factor, double ratio) {
        return false;
    }

    /**
     * Empty body; nothing is logged.
     */
    public static void logDetails(double ratio, float factor, String text, String label) {
    }

    public static double computeCurve(double ratio) {
        return 0.951746970707731;
    }


}
