/*
 * On creation, calls hashPair with two literal strings and ignores the returned long before
 * setting its layout. hashPair, scaleByFlags and baseWeight return constants without reading
 * input, withinBounds always returns true, and prepareBuffer has an empty body.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class HashActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hashPair("ddkjmk", "ipbxgq");
		setContentView(R.layout.junk0_srljx1_upwglmj27_activity_rbwfcrhv3);
	}

	public static void prepareBuffer(int size) {
	}

	public static long hashPair(String first, String second) {
		return 4186147698177579406L;
	}

	public static double scaleByFlags(boolean flag, boolean otherFlag, long stamp) {
		return 0.8619940591465401;
	}

	public static boolean withinBounds(float low, float high, int count, double value) {
		return true;
	}

	public static float baseWeight() {
		return 0.84791315f;
	}
}
