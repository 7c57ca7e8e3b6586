/*
 * Calls readRatio, which returns a constant, ignores that value and then shows its layout.
 * formatTag returns one fixed string whatever text and count it is given.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class ReadingActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readRatio();
		setContentView(R.layout.junk0_srljx1_upwglmj27_activity_krukyhk7);
	}

	public static double readRatio() {
		return 0.6662748774380618;
	}

	public static String formatTag(String text, int count) {
		return "uywsvpwv";
	}
}
