/*
 * Calls applyFlag, an empty method, before inflating the layout, so creating this screen only
 * shows that layout.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class FlagActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyFlag(true);
		setContentView(R.layout.junk0_srljx1_upwglmj27_activity_abffes9);
	}

	public static void applyFlag(boolean flag) {
	}
}
