/*
 * Calls computeScore once during onCreate and throws the result away before setting the layout.
 * computeScore returns the same float for any input.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class ScoreActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeScore(0.02366381850506083, true, 0.44824243f, 0.019934567180009632);
		setContentView(R.layout.junk0_qb2_dxftldmuxa15_activity_cdxmbbff0);
	}

	public static float computeScore(double value, boolean flag, float factor, double weight) {
		return 0.7153045f;
	}
}
