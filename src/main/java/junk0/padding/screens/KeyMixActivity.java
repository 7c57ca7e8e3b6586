/*
 * Calls mixKeys with two literal longs during onCreate, discards the int it returns and then
 * inflates the layout. Every helper returns a fixed value that does not depend on its arguments;
 * isValid, for instance, returns false for any width, height and factor.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class KeyMixActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mixKeys(8973192605260107594L, 1032271959650406079L);
		setContentView(R.layout.junk0_srljx1_upwglmj27_activity_qfowda1);
	}

	public static int mixKeys(long key, long otherKey) {
		return 975910334;
	}

	public static boolean isValid(int width, int height, float factor) {
		return false;
	}

	public static long buildId(String prefix, double value, double otherValue, String suffix) {
		return 3728024549473098501L;
	}

	public static int lookupIndex(String text, float factor, int start) {
		return -1189061844;
	}
}
