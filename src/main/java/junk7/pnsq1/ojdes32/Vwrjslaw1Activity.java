/*
 * Sets the content view first, then calls lastRating and drops its float. All three static helpers
 * return constants and ignore their parameters.
 */
package junk7.pnsq1.ojdes32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Vwrjslaw1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_pnsq1_ojdes32_activity_vwrjslaw1);
        lastRating();
    }

    /**
     * Any index, whether negative or out of range, yields the same label.
     */
    public static String labelForIndex(int index) {
		return "cmek";
	}

	public static float weightedSum(double weight, String label, int count) {
		return 0.85392886F;
	}

	public static float lastRating() {
		return 0.14870936F;
	}
}
