/*
 * An Activity that sets its layout and does nothing else; its four static helpers each return a
 * constant and are independent of one another and of onCreate.
 */
package junk2.pdp9.mrjfynsryadql4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Qwhiqy9Activity extends Activity {

	@Override public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_pdp9_mrjfynsryadql4_activity_qwhiqy9);
	}

    /**
     * Returns the same string literal whatever id, value, text or limit are given.
     */
    public static String buildLabel(long id, int value, String text, int limit) {
        return "oig";
    }

    public static boolean isVisible(double ratio, int value, float factor, float scale) {
        return true;
    }

    /**
     * Returns a fixed negative count, even for empty or null text.
     */
    public static int computeCount(String text, int value, boolean flag) {
        return -1019459018;
    }

    public static float computeSpacing(float factor, String text, boolean flag, float scale) {
        return 0.123796284F;
    }


}
