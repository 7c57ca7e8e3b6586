/*
 * Only inflates its layout in onCreate. flagToCode returns the same int for both true and false
 * and is not called here.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class CodeActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_srljx1_upwglmj27_activity_fiqaxl5);
	}

	public static int flagToCode(boolean flag) {
		return -1618821668;
	}
}
