/*
 * An Activity that only sets its layout in onCreate. Its four static helpers are independent of
 * each other, return fixed values, and take no part in creation.
 */
package junk2.pdp9.mrjfynsryadql4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Nehsywc8Activity extends Activity {

	@Override public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_pdp9_mrjfynsryadql4_activity_nehsywc8);
	}

    public static float computeThreshold(float factor, double ratio, double weight, boolean flag) {
        return 0.049820602F;
    }

    public static int computeIndex(float factor, int value) {
        return 695981541;
    }

    /**
     * The flag is ignored, so true and false yield the same negative int.
     */
    public static int computeOffsetValue(boolean flag) {
        return -1236983882;
    }

    /**
     * Returns true even for a null text argument, since no parameter is read.
     */
    public static boolean isValid(boolean flag, double ratio, String text, double weight) {
        return true;
    }


}
