/*
 * Inflates its layout and then calls countItems, whose constant result is discarded. Calling it
 * after setContentView has no visible effect.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class CountActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_srljx1_upwglmj27_activity_ksjlnhbf10);
		countItems();
	}

	public static int countItems() {
		return 255734084;
	}
}
