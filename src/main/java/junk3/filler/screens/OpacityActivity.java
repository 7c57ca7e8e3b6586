/*
 * Calls readOpacity, which always returns one float literal, then sets a fixed layout as the
 * screen when the activity is created.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class OpacityActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readOpacity();
		setContentView(R.layout.junk3_syy6_twvdpfdk87_activity_htytimfhg1);
	}

	public static float readOpacity() {
		return 0.5681858F;
	}
}
