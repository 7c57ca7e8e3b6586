/*
 * Calls buildTag and then inflates a fixed layout when the activity is created. buildTag,
 * checkToken and sampleGain return literals, so checkToken answers false for every token, null
 * included.
 */
package junk3.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class TagActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildTag(false, 1740335846, "eebepbs");
		setContentView(R.layout.junk3_rycgb3_upxrdtthxnp79_activity_rlpvy4);
	}

	public static String buildTag(boolean input, int index, String tag) {
		return "agjf";
	}

	public static boolean checkToken(String token) {
		return false;
	}

	public static float sampleGain(boolean enabled, long stamp, boolean active, double value) {
		return 0.003348291F;
	}
}
