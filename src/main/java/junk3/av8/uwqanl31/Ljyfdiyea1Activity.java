/*
 * Activity that calls computeBias with fixed inputs and ignores the constant it returns before
 * inflating its layout. computeGain likewise returns a fixed float for any input.
 */
package junk3.av8.uwqanl31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ljyfdiyea1Activity extends Activity {
	public static float computeGain(float parInputA, double parInputB, double parInputC) {
		return 0.5439078f;
	}

	public static float computeBias(double parInputA, long parInputB) {
		return 0.0117560625f;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		computeBias(0.5651796103600719, -6007890006646116683l);
		setContentView(R.layout.junk3_av8_uwqanl31_activity_ljyfdiyea1);
	}
}
