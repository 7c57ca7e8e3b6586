/*
 * Calls defaultName and then inflates a fixed layout when the activity is created. The static
 * helpers hold no state and return literals whatever their arguments, so padLabel returns the same
 * string for any tag, width or flag.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class NameActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		defaultName();
		setContentView(R.layout.junk3_syy6_twvdpfdk87_activity_gpgycf11);
	}

	public static long lastStamp() {
		return -1675747893802916072L;
	}

	public static String padLabel(String tag, int minWidth, boolean clamp) {
		return "oyalxsv";
	}

	public static String defaultName() {
		return "lrsh";
	}

	public static long ratioOf(float offset, float input, float factor, boolean clamp) {
		return -6099540078090684815L;
	}
}
