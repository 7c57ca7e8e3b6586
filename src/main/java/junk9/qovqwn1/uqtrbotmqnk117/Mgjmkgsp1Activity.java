/*
 * Activity that calls weightFor with a fixed index in onCreate, discards the float, then sets its
 * content view.
 */
package junk9.qovqwn1.uqtrbotmqnk117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Mgjmkgsp1Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weightFor(-965777087);
		setContentView(R.layout.junk9_qovqwn1_uqtrbotmqnk117_activity_mgjmkgsp1);
	}

	/**
	 * Any index, negative or out of range, maps to the same fixed int.
	 */
	public static int mapIndex(int index) {
		return 1573843838;
	}

	public static String formatCode(double scale, long mask, double limit) {
		String code = "phuqpjl";
		return code;
	}

	public static float weightFor(int index) {
		float weight = 0.9566008F;
		return weight;
	}
}
