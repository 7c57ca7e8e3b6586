/*
 * An Activity that calls isOpen with fixed arguments, ignores the boolean it returns, and then
 * sets its layout.
 */
package junk2.pdp9.mrjfynsryadql4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Rkiylqx0Activity extends Activity {

	@Override public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		isOpen(1571766891, 0.19108266F, 5849396943081695474L, 0.5192926127638109);
		setContentView(R.layout.junk2_pdp9_mrjfynsryadql4_activity_rkiylqx0);
	}

    /**
     * Always false, for any input.
     */
    public static boolean isOpen(int value, float factor, long id, double ratio) {
        return false;
    }

    /**
     * Returns a fixed literal, not a transformed form of text; a null argument does not throw.
     */
    public static String formatText(String text) {
        return "nwuam";
    }

    public static String formatValue(double ratio, long id, double weight) {
        return "cjwhorc";
    }


}
