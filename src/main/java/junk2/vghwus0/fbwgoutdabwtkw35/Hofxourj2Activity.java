/*
 * Activity whose onCreate calls buildLabel, ignores the returned string, and then sets its layout.
 * Every helper ignores its arguments: each returns a fixed value, and refreshState does nothing.
 */
package junk2.vghwus0.fbwgoutdabwtkw35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Hofxourj2Activity extends Activity {
	public static String buildLabel(int parInputA, double parInputB) {
		return "bepotneph";
	}

	/**
	 * Returns false whether the input is true or false.
	 */
	public static boolean checkEnabled(boolean parInputA) {
		return false;
	}

	public static void refreshState() {
	}

	public static long computeTimestamp(float parInputA) {
		return 886170567214556567l;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		buildLabel(1502963953, 0.8140815101290345);
		setContentView(R.layout.junk2_vghwus0_fbwgoutdabwtkw35_activity_hofxourj2);
	}
}
