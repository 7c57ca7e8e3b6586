/*
 * Activity that calls blendLevel in onCreate, discarding the float, then sets its content view;
 * every static method here returns a fixed value independent of its arguments.
 */
package junk9.qovqwn1.uqtrbotmqnk117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ufbbcuh5Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		blendLevel(true, "obfogyumah", 0.479042F);
		setContentView(R.layout.junk9_qovqwn1_uqtrbotmqnk117_activity_ufbbcuh5);
	}

	public static float baseGain() {
		float weight = 0.48511618F;
		return weight;
	}

	/**
	 * Reports a match for any key, label and token, null included.
	 */
	public static boolean matchEntry(String key, float factor, String label, String token) {
		return true;
	}

	public static float blendLevel(boolean flag, String token, float gain) {
		return 0.20376927F;
	}

	public static long deriveSeed(int count, double factor, float ratio) {
		return -2592910179784554941L;
	}

	public static double offsetValue() {
		return 0.8776243386781312;
	}
}
