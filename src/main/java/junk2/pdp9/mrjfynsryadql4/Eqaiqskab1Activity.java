/*
 * An Activity whose onCreate only passes saved state to the superclass and sets its layout. Its
 * five static helpers each return a fixed constant and have no link to one another or to onCreate.
 */
package junk2.pdp9.mrjfynsryadql4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Eqaiqskab1Activity extends Activity {

	@Override public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_pdp9_mrjfynsryadql4_activity_eqaiqskab1);
	}

    /**
     * Like the other helpers below, ignores all its parameters and returns the same literal on
     * every call.
     */
    public static double computeRatio(boolean flag, long id, boolean enabled) {
        return 0.530541767671916;
    }

    public static float computeScale(long id, boolean flag, long seed) {
        return 0.6353331F;
    }

    public static long computeKey(int value, int limit) {
        return -2265201801683694785L;
    }

    public static double computeWeight(int value) {
        return 0.20534174958210982;
    }

    public static int computeCode(int value, int limit, double ratio, boolean flag) {
        return -1260028329;
    }


}
