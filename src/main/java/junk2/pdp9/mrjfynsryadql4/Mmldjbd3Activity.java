/*
 * An Activity that calls computeLevel, ignores its result, and then inflates its layout.
 */
package junk2.pdp9.mrjfynsryadql4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Mmldjbd3Activity extends Activity {

	@Override public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		computeLevel(-1411430091852544781L, 0.7076904F, -8971981051257686465L);
		setContentView(R.layout.junk2_pdp9_mrjfynsryadql4_activity_mmldjbd3);
	}

    /**
     * Returns a fixed float; none of its four arguments affects the result.
     */
    public static float computeFactor(long id, int value, float factor, long seed) {
        return 0.9714394F;
    }

    /**
     * Returns the same double for every input, including the values onCreate passes.
     */
    public static double computeLevel(long id, float factor, long seed) {
        return 0.2264190956732074;
    }


}
