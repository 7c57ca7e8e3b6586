/*
 * During onCreate, calls applyOffsets, whose body is empty, before inflating the layout.
 * computeToken and blendLevels return the same constant for every argument, so blendLevels does
 * not depend on its from and to bounds.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class OffsetActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyOffsets(-1467033813, false, -547982302, 0.7555492f);
		setContentView(R.layout.junk0_srljx1_upwglmj27_activity_jvmbkw6);
	}

	public static long computeToken(String text, int count, double value) {
		return -5596274463602857245L;
	}

	public static void applyOffsets(int offsetX, boolean flag, int offsetY, float factor) {
	}

	public static float blendLevels(int level, long stamp, float from, float to) {
		return 0.72836226f;
	}
}
