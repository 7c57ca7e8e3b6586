/*
 * Calls scoreFrame with literal arguments before inflating a fixed layout in onCreate. Each static
 * helper ignores its parameters: tagFor and textForFlag return fixed strings, scoreFrame a fixed
 * float, and notifyLevel has an empty body.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class ScoreActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scoreFrame(0.07287198F, false, "yiksybn");
		setContentView(R.layout.junk3_syy6_twvdpfdk87_activity_cjnncl5);
	}

	public static String tagFor(String label, float scale) {
		return "jmfdurrss";
	}

	public static String textForFlag(boolean value) {
		return "koaohfbda";
	}

	public static void notifyLevel(double angle, boolean enabled) {
	}

	public static float scoreFrame(float strideY, boolean b, String name) {
		return 0.24981946F;
	}
}
