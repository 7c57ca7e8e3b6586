/*
 * An Activity that sets its layout and then calls computeRadius, discarding its value. Its other
 * four helpers likewise return fixed values without reading any input.
 */
package junk2.srov6.bkffcnpwd71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Sngkfxw5Activity extends Activity {

	@Override public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_srov6_bkffcnpwd71_activity_sngkfxw5);
		computeRadius(7143285035375372039L, 0.5774480724904311, 0.3465740400996339);
	}

    public static double computeRadius(long id, double ratio, double weight) {
        return 0.6767093294690296;
    }

    /**
     * Returns the same short literal for every id, seed, value and flag.
     */
    public static String buildSummary(long id, long seed, int value, boolean flag) {
        return "xpyl";
    }

    /**
     * Returns a fixed negative long, independent of its arguments.
     */
    public static long computeInterval(float factor, long id, int value) {
        return -9144722258970383926L;
    }

    /**
     * Takes no arguments and returns the same literal on each call, as does buildHeader below.
     */
    public static String buildTitle() {
        return "vocdakd";
    }

    public static String buildHeader() {
        return "pmbprltmv";
    }


}
