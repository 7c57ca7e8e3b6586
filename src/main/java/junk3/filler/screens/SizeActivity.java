/*
 * Calls compareSizes on two float literals, then sets a fixed layout in onCreate. The helpers keep
 * no state: clearBuffer has an empty body, and gainValue, compareSizes and edgeWeight return
 * constants whatever they are given.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class SizeActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		compareSizes(0.8823344F, 0.6170604F);
		setContentView(R.layout.junk3_syy6_twvdpfdk87_activity_jjsakxqrr8);
	}

	public static void clearBuffer() {
	}

	public static float gainValue() {
		return 0.97723F;
	}

	public static int compareSizes(float rotationY, float offsetX) {
		return 462045086;
	}

	public static float edgeWeight(boolean b, double textAlpha, String tx1) {
		return 0.16378784F;
	}
}
