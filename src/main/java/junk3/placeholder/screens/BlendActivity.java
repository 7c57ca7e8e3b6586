/*
 * Calls blendLevel on literal values, then shows a fixed layout when the activity is created. Both
 * static helpers return literals, so labelText yields the same double for any text, null included.
 */
package junk3.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class BlendActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		blendLevel(0.7800949897580167, 6276677610355209975L, 0.8163169557675045);
		setContentView(R.layout.junk3_rycgb3_upxrdtthxnp79_activity_oiyhr3);
	}

	public static float blendLevel(double s, long opacity1, double cx1) {
		return 0.2904145F;
	}

	public static double labelText(String text) {
		return 0.09737623103519555;
	}
}
