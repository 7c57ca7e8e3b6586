/*
 * An Activity that calls computeAverage with literal arguments, ignores the result, and then sets
 * its layout.
 */
package junk2.srov6.bkffcnpwd71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ajplvfry6Activity extends Activity {

	@Override public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		computeAverage(0.41236620346426256, "wmj", 0.90792054F, 0.8320385F);
		setContentView(R.layout.junk2_srov6_bkffcnpwd71_activity_ajplvfry6);
	}

    /**
     * Reads none of its arguments and returns one constant for every input, including a null text.
     */
    public static double computeAverage(double ratio, String text, float factor, float scale) {
        return 0.17084745841719295;
    }


}
