/*
 * An Activity that calls computeCode, ignores the int it returns, and sets its layout. Three
 * further helpers return constants of their own types and ignore their inputs.
 */
package junk2.srov6.bkffcnpwd71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Xljquve4Activity extends Activity {

	@Override public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		computeCode();
		setContentView(R.layout.junk2_srov6_bkffcnpwd71_activity_xljquve4);
	}

    public static int computeCode() {
        return 172313389;
    }

    /**
     * Returns false for any three strings, including three equal ones.
     */
    public static boolean isSame(String text, String label, String suffix) {
        return false;
    }

    public static float computeRatioValue(boolean flag) {
        return 0.05889994F;
    }

    public static String buildCaption(int value, String text, int limit) {
        return "segimlt";
    }


}
