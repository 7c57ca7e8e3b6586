/*
 * Calls measureRatio during onCreate, discards its result and then shows a fixed layout. Each of
 * the three static helpers returns one constant int, whatever arguments it receives.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class RatioActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureRatio(false, 0.20095660168877927, 0.6012517f, true);
		setContentView(R.layout.junk0_qb2_dxftldmuxa15_activity_kiqeaevki4);
	}

	public static int estimateOffset(float factor, double value) {
		return -102652260;
	}

	public static int measureRatio(boolean flag, double value, float factor, boolean otherFlag) {
		return -1804446781;
	}

	public static int lookupCode(int count, double value, boolean flag) {
		return 568016097;
	}
}
