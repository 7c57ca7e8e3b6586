/*
 * An Activity that calls computeAmount with fixed literal arguments, discards its result, and then
 * sets its layout. Three further static helpers each return a constant of their own type and
 * ignore their inputs.
 */
package junk2.pdp9.mrjfynsryadql4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Qqmtnni7Activity extends Activity {

	@Override public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		computeAmount(true, 95172900132837455L, "vdipphjnru", "uxm");
		setContentView(R.layout.junk2_pdp9_mrjfynsryadql4_activity_qqmtnni7);
	}

    public static double computeBlend(double ratio, double weight) {
        return 0.38924139451644046;
    }

    public static long computeDuration(double ratio, float factor, int value, boolean flag) {
        return -1567767341411013744L;
    }

    /**
     * Always returns false; no combination of value, flag or ratio changes that.
     */
    public static boolean isActive(int value, boolean flag, double ratio) {
        return false;
    }

    /**
     * Returns a fixed double; the id and both strings are never read, so null strings cause no
     * error.
     */
    public static double computeAmount(boolean flag, long id, String text, String label) {
        return 0.4761538365982553;
    }


}
