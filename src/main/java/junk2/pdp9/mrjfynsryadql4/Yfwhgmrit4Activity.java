/*
 * An Activity that sets its layout first and then calls showMessage, whose body is empty, so
 * nothing is shown beyond the layout.
 */
package junk2.pdp9.mrjfynsryadql4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Yfwhgmrit4Activity extends Activity {

	@Override public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_pdp9_mrjfynsryadql4_activity_yfwhgmrit4);
		showMessage(0.11932045F, true, -1270390421, "dmm");
	}

    public static void showMessage(float factor, boolean flag, int value, String text) {
    }

    /**
     * Returns one fixed negative long whichever of the four flag combinations is passed.
     */
    public static long computeTotal(boolean flag, boolean enabled) {
        return -5337181602428679397L;
    }

    public static float computeWidth(boolean flag) {
        return 0.45831978F;
    }


}
