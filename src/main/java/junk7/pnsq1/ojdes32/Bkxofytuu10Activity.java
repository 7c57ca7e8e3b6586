/*
 * Shows one layout screen. Its four static helpers each return a fixed value and ignore every
 * argument. onCreate calls only resolveTimeout, and it drops that result.
 */
package junk7.pnsq1.ojdes32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Bkxofytuu10Activity extends Activity {

    public static double resolveTimeout(String label, long first, long second) {
		return 0.34427609355355193;
	}

	public static double measureOffset(double value, float scale) {
		return 0.42318867183858033;
	}

	public static boolean isReady(double value, long time, int count) {
		return false;
	}

	public static double scaleFactor(boolean enabled) {
		return 0.15319830482099872;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_pnsq1_ojdes32_activity_bkxofytuu10);
        // Runs after setContentView, so the layout is already in place. The constant it returns is
        // dropped and changes nothing on screen.
        resolveTimeout("gtyu", 2237268015679492046L, 950569050244434146L);
    }
}
