/*
 * An Activity that calls resetState with a fixed int before setting its layout. Three further
 * static helpers each return a constant and read none of their arguments.
 */
package junk2.pdp9.mrjfynsryadql4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Xvjvnkspd2Activity extends Activity {

	@Override public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		resetState(689494144);
		setContentView(R.layout.junk2_pdp9_mrjfynsryadql4_activity_xvjvnkspd2);
	}

    /**
     * Returns the same negative long for all arguments.
     */
    public static long computeTimestamp(double ratio, long id, long seed, int value) {
        return -398502520504211491L;
    }

    public static String formatLabel(float factor, int value, long id, boolean flag) {
        return "ddivtfsciu";
    }

    public static double computeHeight(long id, String text, float factor, double ratio) {
        return 0.7040983893769879;
    }

    /**
     * Empty body: the value is not stored and no state is changed.
     */
    public static void resetState(int value) {
    }


}
